/*
 * Waits a per-position delay, then, if the ad interval has passed, shows the network GameSettings
 * assigns to that position; zt is shown even to paying users, the rest only to non-payers.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 延迟广告显示任务
 */
class DelayedAdShowTask implements Runnable {

  private final String position;

  DelayedAdShowTask(String position) {
    this.position = position;
  }

  @Override
  public void run() {
    // 从GameSettings中获取广告显示延迟时间
    float sec = GameSettings.getAdDelayTime(position);

    AppUtils.log_v("RedSDK", "广告延迟时间:" + sec);
    // 转换为毫秒
    long delayTime = (long) (sec * 1000);
    try {
      Thread.sleep(delayTime);
    } catch (InterruptedException e) {
    }

    // Checked after the sleep, so the interval is judged at display time; when it fails nothing is
    // shown, not even zt.
    if (!GameSettings.isShowAdForIntervalSec()) {
      AppUtils.log_v("tao", "延迟后:未到达广告间隔时间(" + GameSettings.getShowAdIntervalSec() + ")");
    } else {
      // 显示广告
      // 首先获取广告类型
      AdType type = GameSettings.getAdForPosition(position);
      AppUtils.log_v("RedSDK", "广告类型:" + type);
      // zt类型不受付费用户限制
      if (type == AdType.zt) {
        PopularizeManager.show(position, false);
      }

      // 付费用户不弹广告
      if (GameServices.isPayer()) {
        AppUtils.log_v("tao", "游戏中购买了去广告(vip)");
      } else {
        // zt matches no branch here, so it is shown only once, above.
        if (type == AdType.cb)
          AdManager.showChartBoost(position, false);
        else if (type == AdType.am) {
          AdManager.showAdmob(position, false);
        }else if(type == AdType.ac){
          // ac类型不在此显示
        }
        else if (type == AdType.fb) {
          AdManager.showFacebook(position, false, GameSettings.thisFbAppBeReward());
        } else if (type == AdType.inmobi) {
          AdManager.showInmobi(position, false);
        } else if (type == AdType.mobileCore) {
          AdManager.showMobileCore(position, false);
        }
      }

    }
  }
}
