/*
 * Chooses the first promoted app that is neither installed nor shown its full count of times,
 * loads its page into a web view and shows it when the game asks. init stores the activity, starts
 * one install-watcher thread per process and starts LoadAppDataTask on a new thread. show either
 * fails through mPopularizeCloseListener, shows at once when adLoaded is set, or only sets isShow.
 * A first click records the app as waiting, stores its award and opens the store page; awardDialog
 * later moves it to the finished set and pays the award once. All state is static and is touched
 * from the UI thread and from worker threads.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Self-promotion ("popularize"): the promoted-app list from the push server, the app's page cached
 * in a web view, its full-screen show, and the award when the player installs the app.
 */
public class PopularizeManager {
	public static final String TAG = "popularize";
	static final int act_appDataList = 102;
	static final int act_show = 103;
	public static Activity mActivity = null;
	/**
	 * Default orientation value; cacheCurApp passes it into the page URL, and init replaces it.
	 */
	public static String direction = "shu";
	public static String position = "";
	public static boolean isShow = false;
	public static boolean adLoaded = false;
	public static JSONObject mAppData = null;
	/**
	 * mCurAdId and mShowPackName are copied from mAppData in cacheCurApp, and clickPopularize
	 * joins them into the "pack#adid" entry.
	 */
	public static int mCurAdId = 0;
	public static String mShowPackName = "";
	public static boolean isClickPopularize = false;
	public static PopularizeCallback mPopularizeListener = null;
	public static PopularizeEventListener mPopularizeCloseListener = null;
	/**
	 * Starts empty, so getValidAppData returns null until a request fills it.
	 */
	static JSONArray mAppList = new JSONArray();
	static WebView mWebView = null;
	/**
	 * Guarded by the synchronized startInstallWatcher, so it is only read and set under the class
	 * lock.
	 */
	private static boolean isInstallWatcherStarted = false;

	public static void init(Activity activity, String dir) {
		mActivity = activity;
		direction = dir;
		// The locale helper is set up before any request reads getLanguageId.
		LocaleHelper.init(activity);
		startInstallWatcher();
		// The network request runs off the UI thread.
		new Thread(new LoadAppDataTask()).start();
	}

	// 每个进程一个
	private static synchronized void startInstallWatcher() {
		// The static flag and the class lock together keep repeated init calls from starting a
		// second watcher thread.
		if (!isInstallWatcherStarted) {
			isInstallWatcherStarted = true;
			new Thread(new InstallWatcherTask()).start();
		}
	}

	private static JSONObject getRequestData() throws Exception {
		JSONObject data = new JSONObject();
		// Every request carries the host package name and the language id.
		data.put("packname", mActivity.getPackageName());
		data.put("language", LocaleHelper.getLanguageId());
		return data;
	}

	// 向推送服务器请求推广应用列表
	static void request_appDataList() {
		try {
			String url = PushUrlHelper.getUrlFromParameter(act_appDataList, getRequestData(), true);
			JSONObject json = PushUrlHelper.getJSONObjectForInputStream(PushUrlHelper.getInputStreamFromUrl(url));
			// Only a response with an "apps" array replaces the list; otherwise, and on any
			// exception, the previous list stays.
			if (json != null && json.optJSONArray("apps") != null) {
				mAppList = json.getJSONArray("apps");
			}
		} catch (Exception e) {
			InstalledAppChecker.log_v(TAG, "request_appDataList error:" + e.getMessage());
		}
	}

	static String getAdScaneCntKey(int adId) {
		// Key of the stored show count of one app; for example adid 7 gives "adScaneCnt_7", read
		// through the ad module's preferences.
		return "adScaneCnt_" + adId;
	}

	// 第一个没有安装、显示次数未满的应用
	static JSONObject getValidAppData() {
		// List order decides: the first entry that is an object, is not installed and was counted
		// fewer than PopularizeConfig.mShowDay times wins. With mShowDay 3, an app counted 3 is
		// skipped. A missing packname reads as empty, which checkAPP treats as not installed.
		for (int i = 0; i < mAppList.length(); i++) {
			JSONObject app = mAppList.optJSONObject(i);
			if (app != null && !InstalledAppChecker.checkAPP(app.optString("packname"))
					&& InstalledAppChecker.getIntForKey(getAdScaneCntKey(app.optInt("adid"))) < PopularizeConfig.mShowDay) {
				return app;
			}
		}
		return null;
	}

	// UI 线程: 在 web view 中加载当前应用的页面
	static void cacheCurApp() {
		// Reset before the new page starts loading, so show does not treat it as ready until
		// adLoaded is set again.
		adLoaded = false;
		// mAppData must be non-null here; id and package are copied before the page URL is built
		// from them.
		mCurAdId = mAppData.optInt("adid");
		mShowPackName = mAppData.optString("packname");
		// setUrlHtml stores the page URL built from host package, ad id, language and direction,
		// and getUrlHtml below reads it back, so the order matters.
		PushUrlHelper.setUrlHtml(mActivity.getPackageName(), mCurAdId, LocaleHelper.getLanguageId(), direction);
		// A WebView must be created on the UI thread; each call makes a new one.
		mWebView = new WebView(mActivity);
		mWebView.setWebViewClient(new AdWebViewClient());
		mWebView.loadUrl(PushUrlHelper.getUrlHtml());
	}

	public static void show(String pos, boolean isFill) {
		// position is stored before any branch, so later reports use the latest requested
		// position.
		position = pos;
		// 已经安装的应用不再显示
		if (mAppData == null || InstalledAppChecker.checkAPP(mAppData.optString("packname"))) {
			// This also fails when nothing has been chosen yet; the listener may be null.
			if (mPopularizeCloseListener != null) {
				mPopularizeCloseListener.popularizeFail(pos, isFill);
			}
		} else if (adLoaded) {
			showCurApp(pos);
		} else {
			// The page is not loaded yet: only the flag is set, and this call returns without
			// showing anything.
			isShow = true;
		}
	}

	static void showCurApp(String pos) {
		// AdShowTask runs on the UI thread, so show can be called from any thread.
		mActivity.runOnUiThread(new AdShowTask(pos));
	}

	// 向推送服务器报告显示
	static void request_show() {
		// The id is copied now, so a later cacheCurApp changing mCurAdId does not change what this
		// report sends.
		final int adId = mCurAdId;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject data = getRequestData();
					data.put("adid", adId);
					// Only the request matters; the response stream is closed unread.
					PushUrlHelper.getInputStreamFromUrl(PushUrlHelper.getUrlFromParameter(act_show, data, true)).close();
				} catch (Exception e) {
					InstalledAppChecker.log_v(TAG, "request_show error:" + e.getMessage());
				}
			}
		}).start();
	}

	// 加载下一个推广应用
	static void sendRequest() {
		new Thread(new LoadAppDataTask()).start();
	}

	static void clickPopularize(boolean isFirst) {
		// Only the first click of a show records the app and opens the store; later clicks return
		// at once.
		if (!isFirst) {
			return;
		}
		isClickPopularize = true;
		// The entry is the package and the ad id joined by "#", for example "com.example.app#7";
		// awardDialog removes the same string.
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_waitAppSet, mShowPackName + "#" + mCurAdId);
		// The award and its text are kept per package, and awardDialog reads the award back by
		// package.
		AppRecordStore.putAwardNumForApp(mShowPackName, mAppData.optInt("award"));
		AppRecordStore.putAwardDescribeForApp(mShowPackName, mAppData.optString("describe"));
		try {
			// With no activity to handle the market URI, the exception is only logged, and the
			// records made above remain.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mShowPackName));
			// FLAG_ACTIVITY_NEW_TASK opens the store in its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mActivity.startActivity(intent);
		} catch (Exception e) {
			InstalledAppChecker.log_v(TAG, "no store:" + e.getMessage());
		}
	}

	// 应用已安装: 给奖励并告诉玩家,每个应用只一次
	static synchronized void awardDialog(String pack, String adId) {
		// The entry leaves the waiting set first, so even an app that was already awarded stops
		// being waited on.
		AppRecordStore.removePackNameForAppSet(AppRecordStore.key_waitAppSet, pack + "#" + adId);
		// The finished set limits the award to once per package and ad id; the method lock keeps
		// two callers from both passing this check.
		if (AppRecordStore.isPackNameForAppSet(AppRecordStore.key_finishAppSet, pack + "#" + adId)) {
			return;
		}
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_finishAppSet, pack + "#" + adId);
		int award = AppRecordStore.getAwardNumForApp(pack);
		if (mPopularizeListener != null) {
			mPopularizeListener.downloadFinished(award);
		}
		// The dialog is posted to the UI thread, while the listener above runs on the caller's
		// thread.
		mActivity.runOnUiThread(new PromptDialogTask(String.format(LocaleHelper.sAwardContent, award)));
	}
}
