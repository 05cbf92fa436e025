/*
 * On each return to the foreground, asks GameServices to show the ad for position "6".
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 前后台切换广告监听器
 */
class ForegroundAdListener extends BackgroundListener {

  @Override
  public void enterForeground() {
    AppUtils.log_v("redsdk", "进入前台");
    // 掉用showAd同时将按钮状态设置为true
    GameServices.showAdReturnIsButtonValid("6");
  }

}
