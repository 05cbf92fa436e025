/*
 * Forwards the game's lifecycle calls to AdManager, AppFacade and Umeng. init wires the ad and
 * promotion listeners, attaches the banner container built by onCreateView, and starts
 * self-promotion and Umeng. It then polls every 500 ms until StatisticsInitTask can run. A show
 * request from the game starts DelayedAdShowTask on a new thread, and when a show fails,
 * showFillAd walks the position's fill list to the next network.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The game's entry to the services: ads, self-promotion, statistics and the game's listeners.
 */
public class GameServices {
	public static Activity mActivity = null;
	public static AdPromptCallback mAdPromptListener = null;
	public static RedSdkCallback mRedSdkListener = null;
	public static FacebookCallback mFacebookListener = null;
	public static List<String> preferencesFiles = new ArrayList<String>();
	public static List<String> fileFiles = new ArrayList<String>();
	public static List<String> databaseFiles = new ArrayList<String>();
	private static int mUserIconWidth = 0;
	private static int mUserIconHeight = 0;
	private static double[] mSkuPriceArray = new double[0];
	// 点击过广告的位置,按钮无效
	private static final Set<String> mClickedPositions = Collections.synchronizedSet(new HashSet<String>());
	private static LinearLayout mBannerContainer = null;

	public static void init(Activity activity, boolean isLandscape) {
		mActivity = activity;
		AppFacade.init(activity);
		AppFacade.setBackgroundListener(new ForegroundAdListener());
		AdManager.mAdmobListenerForRedSdk = new RedSdkAdListener();
		PopularizeManager.mPopularizeCloseListener = new PopularizeAdListener();
		activity.runOnUiThread(new ActivityInitTask(activity));
		// The container exists only if onCreateView ran first. The parent check stops a second
		// init from adding it twice.
		if (mBannerContainer != null && mBannerContainer.getParent() == null) {
			activity.addContentView(mBannerContainer, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// First launch means no uuid is saved yet in the settings preferences.
		GameSettings.mIsFirstLaunch = GameSettings.getStringForKey("uuid").equals("");
		// 自推广
		PopularizeManager.init(activity, isLandscape ? "heng" : "shu");
		// 友盟
		UMGameAgent.init(activity);
		UmengInitStatus.mIsInitFinished = true;
		ScheduledExecutorService pool = Executors.newScheduledThreadPool(1);
		// A single thread checks from time 0 with 500 ms gaps. UmInitWaiter receives the pool
		// along with the task it waits to run.
		pool.scheduleWithFixedDelay(new UmInitWaiter(new StatisticsInitTask(), pool), 0, 500, TimeUnit.MILLISECONDS);
	}

	public static void setLogMode(boolean isLog) {
		AppUtils.isLog = isLog;
		Logger.isLog = isLog;
		PreferenceLog.isLog = isLog;
		PopularizeConfig.isLog = isLog;
	}

	public static void setUserIconSize(int width, int height) {
		mUserIconWidth = width;
		mUserIconHeight = height;
	}

	public static void setSkuPriceArray(double[] skuPriceArray) {
		mSkuPriceArray = skuPriceArray;
	}

	public static void setAdmobListener(AdEventAdapter listener) {
		AdManager.mAdmobListener = listener;
	}

	public static void setPopularizeListener(PopularizeCallback listener) {
		PopularizeManager.mPopularizeListener = listener;
	}

	public static void setRedSdkListener(RedSdkCallback listener) {
		mRedSdkListener = listener;
	}

	public static void setAdPromptListener(AdPromptCallback listener) {
		mAdPromptListener = listener;
	}

	public static void setFacebookListener(FacebookCallback listener) {
		mFacebookListener = listener;
	}

	// ------ 生命周期

	public static void onStart() {
		AdManager.onStart();
	}

	public static void onStop() {
		AppFacade.onStop();
		AdManager.onStop();
	}

	public static void onResume() {
		AppFacade.onResume();
		UMGameAgent.onResume(mActivity);
	}

	public static void onPause() {
		UMGameAgent.onPause(mActivity);
	}

	public static void onDestroy() {
		AdManager.onDestroy();
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		FullScreenHelper.onWindowFocusChanged(hasFocus);
	}

	// 全屏,并准备 banner 的容器(init 放到内容上)
	public static void onCreateView(Activity activity) {
		FullScreenHelper.onCreateView(activity);
		mBannerContainer = new LinearLayout(activity);
		mBannerContainer.setOrientation(LinearLayout.VERTICAL);
		mBannerContainer.setGravity(Gravity.BOTTOM);
		AdManager.adViewLayout = new LinearLayout(activity);
		mBannerContainer.addView(AdManager.adViewLayout);
	}

	// 返回键关闭了打开的广告时为 true
	public static boolean onBackPressed() {
		return Chartboost.onBackPressed();
	}

	// 这里没有启动任何需要结果的界面
	public static boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		return false;
	}

	// ------ 广告

	public static boolean showAdReturnIsButtonValid(String position) {
		// remove returns true for a marked position. So the first call after setClickAdForPosition
		// returns false and clears the mark, and later calls return true. The show thread starts
		// in both cases.
		boolean isValid = !mClickedPositions.remove(position);
		new Thread(new DelayedAdShowTask(position)).start();
		return isValid;
	}

	public static void setClickAdForPosition(String position) {
		mClickedPositions.add(position);
	}

	public static void isADViewShow(boolean isShow) {
		AdManager.isSetAdViewShow = isShow;
		// Only AdMob banners use adView; every other banner type, InMobi included, toggles the
		// Facebook view.
		if (AdConstants.bannerType == AdType.am) {
			if (AdManager.adView != null) {
				mActivity.runOnUiThread(new SetAdViewVisibleTask());
			}
		} else if (AdManager.adView_facebook != null) {
			mActivity.runOnUiThread(new AdViewVisibilityUpdater());
		}
	}

	public static boolean isPayer() {
		// Only the free-VIP flag from the Facebook reward counts as paying.
		return GameSettings.isFreeVip;
	}

	/**
	 * The fill chain: "" means the position's own ad failed, so its first fill network is shown; a
	 * named type means that fill failed, so the next one after it is shown. The failed network is
	 * never shown again, and the chain stops when none is left.
	 */
	public static void showFillAd(String failedType, String position) {
		// Example with fill ["fb","am","zt"] and own type fb. failedType "" starts at 0, skips fb
		// as the own type, and shows am. failedType "admob" maps to "am", starts at 2, and shows
		// zt. failedType "cb" is not in the list, so indexOf gives -1, start is 0, and it returns.
		List<String> fill = GameSettings.getFillAdTypes(position);
		String failed = failedType.equals("admob") ? AdType.am.name()
				: failedType.equals("popularize") ? AdType.zt.name() : failedType;
		int start = 0;
		if (!failed.equals("")) {
			start = fill.indexOf(failed) + 1;
			if (start == 0) {
				return;
			}
		}
		AdType own = GameSettings.getAdForPosition(position);
		for (int i = start; i < fill.size(); i++) {
			AdType type;
			try {
				// Names in the fill list that are not AdType constants are skipped.
				type = AdType.valueOf(fill.get(i));
			} catch (Exception e) {
				continue;
			}
			if (type.name().equals(failed) || (failed.equals("") && type == own)) {
				continue;
			}
			AppUtils.log_v("RedSDK", "补充广告:" + type + " 位置:" + position);
			if (type == AdType.cb) {
				AdManager.showChartBoost(position, true);
			} else if (type == AdType.am) {
				AdManager.showAdmob(position, true);
			} else if (type == AdType.zt) {
				PopularizeManager.show(position, true);
			} else if (type == AdType.fb) {
				AdManager.showFacebook(position, true, GameSettings.thisFbAppBeReward());
			} else if (type == AdType.inmobi) {
				AdManager.showInmobi(position, true);
			} else if (type == AdType.mobileCore) {
				AdManager.showMobileCore(position, true);
			} else {
				continue;
			}
			// Only the first fill that is found is shown; the next one comes only through another
			// failure call.
			return;
		}
	}

	// ------ 统计

	public static void onEvent(String event) {
		// Events reach Umeng only while mIsStatistics is true.
		if (GameSettings.mIsStatistics) {
			UMGameAgent.onEvent(mActivity, event);
		}
	}

	public static void statistics_levelStart(String mode, String level, boolean isRestart, boolean isFirst) {
		// Only the level is recorded; mode, restart and first are not used.
		GameSettings.recordLevelData(level);
	}

	public static void um_startLevel(String level) {
		if (GameSettings.mIsStatistics) {
			UMGameAgent.startLevel(level);
		}
	}

	public static void um_finishLevel(String level) {
		if (GameSettings.mIsStatistics) {
			UMGameAgent.finishLevel(level);
		}
	}

	public static String um_getConfigParams(String key) {
		String value = UMGameAgent.getConfigParams(mActivity, key);
		// A null from Umeng becomes "", so callers can compare with equals.
		return value == null ? "" : value;
	}
}
