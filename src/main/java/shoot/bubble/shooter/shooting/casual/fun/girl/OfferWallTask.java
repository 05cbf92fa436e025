/*
 * Starts offer-wall tracking with the Tapjoy key and the Fyber key and URL read from online
 * config.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 积分墙的初始化任务
 */
class OfferWallTask implements Runnable {

  @Override
  public void run() {
      OfferTrackingHelper.startOfferWallTrack(GameServices.mActivity, GameServices.um_getConfigParams("tapjoyKey"), GameServices.um_getConfigParams("fyberKey"),
          GameServices.um_getConfigParams("fyberUrl"));

  }

}
