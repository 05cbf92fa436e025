package shoot.bubble.shooter.shooting.casual.fun.girl;

import org.json.JSONObject;

class LoadAppDataTask implements Runnable {
	@Override
	public void run() {
		// Refreshes the list once and retries. If there is still no data, reports requestFail and
		// stops.
		try {
			JSONObject appData = AdManager2.getValidAppData();
			if (appData == null){
				AdManager2.request_appDataList();
				appData = AdManager2.getValidAppData();
			}
			if (appData == null) {
				InstalledAppChecker.log_v(AdManager2.TAG, "没有可用的推广app");
				AdManager2.mPopularizeListener.requestFail();
				return;
			}
			AdManager2.mAppData = appData;
			InstalledAppChecker.log_v("devlog", "请求成功");
			// Caching runs on the UI thread.
			AdManager2.mActivity.runOnUiThread(new CacheAppTask(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
