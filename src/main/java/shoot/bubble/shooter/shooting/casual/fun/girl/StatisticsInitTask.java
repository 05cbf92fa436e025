/*
 * Runs startup setup: reads the statistics switch, loads or creates the stored uuid, applies
 * optional server switches, then sets up ads and starts a follow-up thread. The ad setup after the
 * try block runs even when a config value inside it fails to parse.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.chartboost.sdk2.ADelicious;

/**
 * 数据统计的初始化任务
 */
class StatisticsInitTask implements Runnable {

  @Override
  public void run() {
    String isStatistics = GameServices.um_getConfigParams(GameSettings.cmd_isStatistics);
    AppUtils.log_v("umeng", "isStatistics:" + isStatistics);
    if (isStatistics.equals("true")) {
      GameSettings.mIsStatistics = true;
    } else {
      GameSettings.mIsStatistics = false;
    }

    if (GameSettings.mIsFirstLaunch) { // 首次启动
      GameSettings.mUuid = AppUtils.getIdThread(GameServices.mActivity);
      // An empty id is stored as the literal text "null", so the saved uuid is not empty.
      if (GameSettings.mUuid.equals("")) {
        GameSettings.mUuid = "null";
      }
      // 保存uuid
      GameSettings.putStringForKey("uuid", GameSettings.mUuid);

      // First launch also reports level 0 as started and finished.
      GameServices.statistics_levelStart("", "0", false, true);
      GameServices.um_startLevel("0");
      GameServices.um_finishLevel("0");
    } else {
      GameSettings.mUuid = GameSettings.getStringForKey("uuid");
    }

    try {
      String umengDay = GameServices.um_getConfigParams(GameSettings.cmd_umengDay);
      AppUtils.log_v("umeng", "umengDay:" + umengDay);
      // A non-numeric umengDay throws here and skips every remaining switch in this block.
      GameSettings.mUmengDay = Integer.parseInt(umengDay);
      AppUtils.log_v("umeng", "mUmengDay:" + GameSettings.mUmengDay);
      // 广告显示提示的开关
      String isShowAdPromptNum = GameServices.um_getConfigParams(GameSettings.cmd_isShowAdPromptNum);
      // Only ever switches the flag on; any other value keeps its prior state.
      if (isShowAdPromptNum.equals("true")) {
        GameSettings.mIsShowAdPromptNum = true;
      }
      AppUtils.log_v("umeng", "isShowAdPromptNum:" + isShowAdPromptNum);
      // launcher的强推升级
      String qiangtuiUpgrade = GameServices.um_getConfigParams(GameSettings.cmd_qiangtuiSwitch);
      String qiangtuiPackage = GameServices.um_getConfigParams(GameSettings.cmd_armPackage);
      String qiangtuiDays = GameServices.um_getConfigParams(GameSettings.cmd_dataTransform);
      GameSettings.checkQiangTuiUpgrade(qiangtuiUpgrade, qiangtuiPackage, qiangtuiDays);

      String deliciousUrl = GameServices.um_getConfigParams("statcfg");
      // Only the first two values parsed from statcfg are passed on.
      int[] arrInt = ADelicious.retInStr(deliciousUrl);
      ADelicious.nativeIsDelicious3(arrInt[0], arrInt[1]);

      // 获取fbr服务器参数
      // fbr_noAdHours
      String fbr_noAdHours_str = GameServices.um_getConfigParams("fbr_noAdHours");
      // An empty fbr_noAdHours leaves fbr settings untouched; a value of -1 is parsed but not
      // saved or checked.
      if (!fbr_noAdHours_str.equals("")) { // fbr开启
        GameSettings.fbr_noAdHours = Integer.parseInt(fbr_noAdHours_str);
        // fbr_userGrade
        String fbr_userGrade_str = GameServices.um_getConfigParams("fbr_userGrade");
        // Comma list, e.g. "1,3" becomes {"1","3"}.
        GameSettings.fbr_userGrade = fbr_userGrade_str.split(",");
        AppUtils.log_v("fbr", "fbr_noAdHours:" + GameSettings.fbr_noAdHours + ",fbr_userGrade:"
            + GameSettings.fbr_userGrade.toString());
        if (GameSettings.fbr_noAdHours != -1) { // fbr开启
          GameSettings.putIntForKey("fbr_noAdHours", GameSettings.fbr_noAdHours);
          // check
          GameSettings.checkUserTaskFb();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // 向广告服务器发送UpdateAdId
    GameSettings.sendServerUpdateAdId();
    // 设置广告数据
    GameSettings.setAdData();
    // 初始化广告
    AdManager.initAd();
    // 向数据统计服务器发送关卡信息
    GameSettings.sendServerUpdateLevelData();
    // 在子线程中执行后续任务
    new Thread(new StatisticsInitFollowUpTask(this)).start();
  }
}
