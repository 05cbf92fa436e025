/*
 * Posts level data to a URL list built from the package name and lvData, closes the response
 * unread, and only logs any exception thrown on the way.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.io.InputStream;

class LevelDataSender implements Runnable {

  private final String lvData;

  LevelDataSender(String lvData) {
    this.lvData = lvData;
  }

  @Override
  public void run() {
    try {
      String[] urlList = ChartboostUrlBuilder.getLevelDataUrlListFromParameter(GameServices.mActivity.getPackageName(), lvData);
      InputStream in = AppUtils.getPostInputStreamFromUrlList(urlList);
      in.close();
      AppUtils.log_v("sendLevelData2222222=", urlList[0]);
    } catch (Exception e) {
      AppUtils.log_v("sendLevelData error", "" + e.getMessage());
    }

  }

}
