/*
 * Finds a usable ad app, requesting the app list once if none is available and then checking
 * again. If there is still none, it reports requestFail; otherwise it stores the data and posts
 * CacheAppTask to the UI thread. Exceptions are printed and dropped.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import org.json.JSONObject;

class LoadAppDataTask implements Runnable {
	@Override
	public void run() {
		try {
			JSONObject appData = PopularizeManager.getValidAppData();
			if (appData == null){
				PopularizeManager.request_appDataList();
				appData = PopularizeManager.getValidAppData();
			}
			if (appData == null) {
				InstalledAppChecker.log_v(PopularizeManager.TAG, "没有可用的推广app");
				PopularizeManager.mPopularizeListener.requestFail();
				return;
			}
			PopularizeManager.mAppData = appData;
			InstalledAppChecker.log_v("devlog", "请求成功");
			PopularizeManager.mActivity.runOnUiThread(new CacheAppTask(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
