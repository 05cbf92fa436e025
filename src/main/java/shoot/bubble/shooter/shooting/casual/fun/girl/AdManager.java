/*
 * Runs ad shows on the UI thread of the static activity. Until isInitAd is set, each show request
 * is queued in mStackAd as a runnable that calls the same method again. showStackAd drains that
 * queue, and because isInitAd is true by then, each replay goes straight through. Facebook and
 * InMobi each keep two wrappers and show a loaded one. Chartboost lifecycle calls are forwarded
 * only after init and only when it has ids, and onStart_afterInitAd replays a start that came
 * before init.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The interstitials, banners and the Chartboost award dialog. Shows asked for before init are
 * queued and replayed in order by showStackAd.
 */
public class AdManager {
	static final String cbLocation = "Leaderboard";
	public static Activity activity = null;
	public static Handler button_video_handler = null;
	public static boolean isInitAd = false;
	static boolean isStarted = false;
	public static InterstitialAd interstitial = null;
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
	static InterstitialAdListener adListener = new InterstitialAdListener();
	static ChartboostAdDelegate chartBoostDelegate = new ChartboostAdDelegate();
	/**
	 * Two slots per network; getLoadedFbMgr takes the first slot that has finished loading.
	 */
	static AdLoaderWrapper[] fbMgrQueue = new AdLoaderWrapper[2];
	static AdLoaderWrapper[] fbMgrQueueInmob = new AdLoaderWrapper[2];
	public static AdEventAdapter mAdmobListener = null;
	public static AdEventListener mAdmobListenerForRedSdk = null;
	public static String mCurAdPosition = "";
	public static boolean mIsClickInterstitial = false;
	static AlertDialog dialog = null;
	public static boolean isSetAdViewShow = true;
	public static AdView adView = null;
	public static com.facebook.ads.AdView adView_facebook = null;
	public static LinearLayout adViewLayout = null;
	public static int bannerViewTop = 0;
	public static int bannerViewBottom = 0;
	private static String mAdPosition = "";
	/**
	 * Shows can be asked for from background threads, so every access locks on this list.
	 */
	private static final List<Runnable> mStackAd = new ArrayList<Runnable>();

	// 后台线程调用,在 UI 线程初始化广告
	public static void initAd() {
		activity.runOnUiThread(new AdInitTask());
	}

	// 初始化之前的请求放入堆栈,返回 true
	private static boolean pushStackAd(Runnable show) {
		// Checking the flag and adding under one lock means a request is either queued or told to
		// show at once, never both.
		synchronized (mStackAd) {
			if (isInitAd) {
				return false;
			}
			mStackAd.add(show);
			return true;
		}
	}

	public static void showStackAd() {
		List<Runnable> stack;
		synchronized (mStackAd) {
			// Copied and cleared under the lock and run outside it, so other callers are not
			// blocked while shows run. If isInitAd were still false, each replay would simply be
			// queued again.
			stack = new ArrayList<Runnable>(mStackAd);
			mStackAd.clear();
		}
		for (Runnable show : stack) {
			show.run();
		}
	}

	public static void showAdmob(final String position, final boolean isFill) {
		if (!pushStackAd(new Runnable() {
			public void run() {
				showAdmob(position, isFill);
			}
		})) {
			activity.runOnUiThread(new AdmobInterstitialShowTask(position, isFill));
		}
	}

	public static void showFacebook(final String position, final boolean isFill, final boolean reward) {
		if (!pushStackAd(new Runnable() {
			public void run() {
				showFacebook(position, isFill, reward);
			}
		})) {
			// The wrapper is chosen now, on the caller's thread, and handed to the task as is.
			activity.runOnUiThread(new FacebookAdShowTask(getLoadedFbMgr(fbMgrQueue), position, reward,
					AdType.fb.name(), isFill));
		}
	}

	public static void showInmobi(final String position, final boolean isFill) {
		if (!pushStackAd(new Runnable() {
			public void run() {
				showInmobi(position, isFill);
			}
		})) {
			activity.runOnUiThread(new FacebookAdShowTask(getLoadedFbMgr(fbMgrQueueInmob), position, false,
					AdType.inmobi.name(), isFill));
		}
	}

	public static void showChartBoost(final String position, final boolean isFill) {
		if (!pushStackAd(new Runnable() {
			public void run() {
				showChartBoost(position, isFill);
			}
		})) {
			mAdPosition = position;
			mCurAdPosition = position;
			// With nothing cached, caching starts now and the dialog task gets false.
			boolean isHas = Chartboost.hasInterstitial(cbLocation);
			if (!isHas) {
				Chartboost.cacheInterstitial(cbLocation);
			}
			activity.runOnUiThread(new AwardDialogTask(isHas));
		}
	}

	// MobileCore 的 SDK 不在应用中: 报告失败,由补充广告接着显示
	public static void showMobileCore(String position, boolean isFill) {
		if (mAdmobListenerForRedSdk != null) {
			mAdmobListenerForRedSdk.interstitialAdFail(AdType.mobileCore.name(), position, isFill);
		}
	}

	// 第一个已加载的,没有时为第一个
	private static AdLoaderWrapper getLoadedFbMgr(AdLoaderWrapper[] queue) {
		for (AdLoaderWrapper fbMgr : queue) {
			if (fbMgr != null && fbMgr.isAdLoaded()) {
				return fbMgr;
			}
		}
		// Example: slot 0 not loaded and slot 1 loaded gives slot 1. If neither is loaded, slot 0
		// is returned whatever its state, even null.
		return queue[0];
	}

	static AdLoaderWrapper createFbMgr(String id, boolean isReward, String name) {
		return new AdLoaderWrapper(id, isReward, name);
	}

	// 请求该位置的 admob 全屏广告,没有该位置时为共用的
	public static void interstitialRequest(String position, int type) {
		// Example: a position with no entry in the map uses the shared interstitial. An ad already
		// loaded is not requested again, and type is only logged.
		InterstitialAd ad = InterstitialAdMap.get(position);
		if (ad == null) {
			ad = interstitial;
		}
		Logger.log_v("tao", "interstitialRequest:" + position + " type:" + type);
		if (ad != null && !ad.isLoaded()) {
			ad.loadAd(new AdRequest.Builder().build());
		}
	}

	public static void displayInterstitial() {
		activity.runOnUiThread(new FullScreenAdShowTask());
	}

	// 启动广告,付费用户和今天关闭了广告时没有
	public static void showDeployAd() {
		float delay = GameSettings.getDeployAdDelay();
		// deployDelay defaults to -1 when missing, which turns the launch ad off.
		if (delay >= 0 && !GameServices.isPayer() && !GameSettings.isCloseCurrentDayAd()) {
			new Thread(new DelayedInterstitialTask(delay)).start();
		}
	}

	public static void onStart() {
		isStarted = true;
		if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdNetwork.chartBoost)) {
			Chartboost.onStart(activity);
		}
	}

	// 初始化之前的 onStart 在这里补上,然后显示 banner
	public static void onStart_afterInitAd() {
		if (AdConfigManager.getIsExistForAdIdType(AdNetwork.chartBoost)) {
			// isStarted records an onStart that arrived before init, so Chartboost still gets its
			// start.
			if (isStarted) {
				Chartboost.onStart(activity);
			}
			Chartboost.cacheInterstitial(cbLocation);
		}
		activity.runOnUiThread(new BannerResetTask());
	}

	public static void onStop() {
		isStarted = false;
		if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdNetwork.chartBoost)) {
			Chartboost.onStop(activity);
		}
	}

	public static void onDestroy() {
		if (isInitAd && AdConfigManager.getIsExistForAdIdType(AdNetwork.chartBoost)) {
			Chartboost.onDestroy(activity);
		}
	}

	public static void bannerReset_admob(boolean isReload) {
		// With isReload true and a view present, the existing view only reloads. Otherwise the
		// layout is emptied, which also drops a Facebook banner, and a new AdMob view is built.
		// adViewLayout must already exist, as made by GameServices.onCreateView.
		if (!isReload || adView == null) {
			adViewLayout.removeAllViews();
			adView = new AdView(activity);
			adView.setAdUnitId(AdConstants.id_BannerId);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdListener(new BannerAdListener());
			adViewLayout.addView(adView);
			activity.runOnUiThread(new BannerLayoutTask());
			activity.runOnUiThread(new SetAdViewVisibleTask());
		}
		activity.runOnUiThread(new AdmobBannerLoadTask());
	}

	public static void bannerReset_facebook(boolean isReload) {
		bannerReset_fb(AdConstants.id_facebookId, isReload);
	}

	public static void bannerReset_inmobi(boolean isReload) {
		bannerReset_fb(AdConstants.id_inmobiId, isReload);
	}

	private static void bannerReset_fb(String id, boolean isReload) {
		// Same rule as the AdMob banner; Facebook and InMobi share adView_facebook and differ only
		// by id.
		if (!isReload || adView_facebook == null) {
			adViewLayout.removeAllViews();
			adView_facebook = new com.facebook.ads.AdView(activity, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
			adView_facebook.setAdListener(new FacebookBannerAdListener());
			adViewLayout.addView(adView_facebook);
			activity.runOnUiThread(new BannerLayoutTask());
			activity.runOnUiThread(new AdViewVisibilityUpdater());
		}
		activity.runOnUiThread(new FacebookBannerLoadTask());
	}

	public static int getAdAwardNum() {
		// 0 when the ad data has no awardNum.
		return GameSettings.getAdData().optInt("awardNum", 0);
	}

	public static String getAdAwardUnit() {
		return GameSettings.getAdData().optString("awardUnit");
	}

	public static String getAdPosition() {
		// Set only by showChartBoost.
		return mAdPosition;
	}
}
