/*
 * Turns the ad module's reports into game state. Shows and closes update the interval time, and
 * shows also raise the daily and delay counts. Clicks raise the prompt count and the user grade,
 * mark the position clicked and may show the ad prompt. Failures ask GameServices for a fill ad.
 * AdManagerTest passes events on to it when a test starts with passOn true.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 插屏广告监听器
 */
class RedSdkAdListener extends AdEventListener {
  /**
   * A banner close is treated as a click: the banner is marked clicked and the user grade goes up.
   */
  @Override
  public void bannerAdClose() {
    AppUtils.log_v("redsdk", "bannerAdClose");

    // "banner" is the position key of the banner's clicked state.
    GameServices.setClickAdForPosition("banner");
    // 用户等级更新
    GameSettings.addUserGrade();
  }

  /**
   * Order: raise and report the prompt count, maybe prompt, notify, then mark the position, raise
   * the grade and reset the delay count.
   */
  @Override
  public void interstitialAdCloseForClicked(String adPosition) {
    AppUtils.log_v("fbr", "interstitialAdClick");
    // 广告提示点击次数增加
    GameSettings.adPromptCount();
    // The stored count is raised whether or not a listener is set.
    if (GameServices.mAdPromptListener != null) {
      // The count is read after adPromptCount, so the listener gets a value that includes this
      // click.
      int curClickNum = GameSettings.getAdShowCount();
      GameServices.mAdPromptListener.adPromptCount(curClickNum);
    }

    // 显示广告提示框,条件通过后
    boolean isShowAdPrompt = GameSettings.isShowAdPrompt();
    // The prompt decision is made after the count update above.
    if (isShowAdPrompt) {
      // A registered listener takes over the prompt; otherwise the system dialog is shown.
      if (GameServices.mAdPromptListener != null) {
        GameServices.mAdPromptListener.showAdPrompt();
      } else {
        GameSettings.showSystemAdPrompt();
      }
    }

    // 广告点击事件
    if (GameServices.mRedSdkListener != null) {
      // The game hears of the click before the position is marked and the grade changes.
      GameServices.mRedSdkListener.adClicked(adPosition);
    }
    // 将广告按钮状态修改为不可以点击
    GameServices.setClickAdForPosition(adPosition);
    // 用户等级增加1级
    GameSettings.addUserGrade();

    // 重置广告延迟时间的变更计数
    GameSettings.resetAdDelayTimeChangeCount(adPosition);

    // 统计广告点击
    GameSettings.onEvent_AdClick(adPosition);
  }

  /**
   * AdManagerTest expects "clickedFb 6 com.example.bonus" to lead here; all click handling runs
   * before the package name is passed on.
   */
  @Override
  public void interstitialAdCloseForClickedFb(String adPosition, String packname) {
    // Runs the full click handling first, then passes the package name on.
    interstitialAdCloseForClicked(adPosition);
    // 进入调用userClickFacebookDownloadApp
    GameSettings.userClickFacebookDownloadApp(packname);
  }

  @Override
  public void interstitialAdClose(String adPosition) {

    // A close updates only the interval time; counts change on show.
    GameSettings.updateShowAdForIntervalSec();

  }

  /**
   * The interval time is updated on show as well as on close.
   */
  @Override
  public void interstitialAdShow(String adPosition) {

    // --- 广告计数
    GameSettings.updateShowAdForIntervalSec();
    // The daily count and the delay-change count are kept per position; a click at the same
    // position resets the delay count.
    GameSettings.updateCurDayAdCount(adPosition);
    GameSettings.addAdDelayTimeChangeCount(adPosition);

    // 统计广告展示
    GameSettings.onEvent_AdShow(adPosition);

  }

  @Override
  public void interstitialAdFail(String adtype, String adPosition, boolean isFillAd) {
    // A non-fill failure still calls showFillAd, but with an empty type.
    adtype = isFillAd ? adtype : "";
    // For example interstitialAdFail("admob", "6", false) calls showFillAd("", "6"), while a fill
    // failure passes its type through.
    GameServices.showFillAd(adtype, adPosition);
  }
}
