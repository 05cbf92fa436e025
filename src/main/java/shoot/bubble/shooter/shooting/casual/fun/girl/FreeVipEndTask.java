/*
 * Ends free VIP by clearing GameSettings.isFreeVip, then lets the ad view show again.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 免费vip结束后,开启广告
 */
class FreeVipEndTask implements Runnable {

  @Override
  public void run() {
    AppUtils.log_v("tao", "freeVipEnd");
    GameSettings.isFreeVip = false;
    // 显示广告
    GameServices.isADViewShow(true);
  }
}
