/*
 * Every 15 seconds, forever, checks each app in the Facebook wait list and reports any that is now
 * installed to GameSettings.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.Set;

class WaitAppChecker implements Runnable {

  @Override
  public void run() {
    while (true) {
      try {
        Thread.sleep(15000);
      } catch (InterruptedException e) {
        // An interrupt is printed and the loop keeps going.
        e.printStackTrace();
      }
      // 获取到fb等待应用列表
      Set<String> waitAppSet = AppRecordStore.getAppSet(AppRecordStore.key_waitAppSetFb);
      for (String waitApp : waitAppSet) {
        // 检测应用是否安装
        if (InstalledAppChecker.checkAPP(waitApp)) {
          // 当前用户下载完成应用处理
          GameSettings.userDownloadedFacebookAdApp(waitApp);
        }
      }
    }
  }
}
