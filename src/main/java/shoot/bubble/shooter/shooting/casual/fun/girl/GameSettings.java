/*
 * Keeps every setting in the redSdk_settings preferences, read through GameServices.mActivity, so
 * GameServices.init must run first. Ad ids and ad data come from servers by trying each URL in
 * turn and using the first response; bad ad data falls back to the saved copy. Position rules come
 * from adData's positions object, and counters are ints keyed by name plus position. For the
 * Facebook reward, a click queues the package and starts one checker thread. An install pays out
 * and, for reward apps, starts a timed free-VIP period on the main looper, which checkUserTaskFb
 * resumes after a restart.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The ad rules (positions, delays, interval, counters, prompt), the Facebook reward ("fbr"), the
 * forced upgrade and the calls to the ad and level servers.
 */
public class GameSettings {
	// 在线参数的 key
	public static String cmd_um = "cmd_um";
	public static String cmd_isStatistics = "isStatistics";
	public static String cmd_umengDay = "umengDay";
	public static String cmd_isShowAdPromptNum = "isShowAdPromptNum";
	public static String cmd_qiangtuiSwitch = "qiangtuiSwitch";
	public static String cmd_armPackage = "armPackage";
	public static String cmd_dataTransform = "dataTransform";

	public static boolean mIsFirstLaunch = false;
	public static boolean mIsStatistics = false;
	public static int mUmengDay = 0;
	public static boolean mIsShowAdPromptNum = false;
	public static String mUuid = "";
	public static int fbr_noAdHours = -1;
	public static String[] fbr_userGrade = new String[0];
	public static boolean isFreeVip = false;

	private static final String settingName = "redSdk_settings";
	private static final String key_adData = "adData";
	private static final String key_freeVipStart = "freeVipStart";
	static final String key_closeCurrentDayAd = "CloseCurrentDayAd";
	private static final String key_showAdInterval = "showAdForIntervalSec";
	private static final String key_levelData = "levelData";
	private static final String key_rewardAppSetFb = "rewardAppSetFacebook";
	private static JSONObject mAdData = new JSONObject();
	private static boolean isWaitAppCheckerStarted = false;
	private static Handler mFreeVipHandler = null;

	private static SharedPreferences prefs() {
		return GameServices.mActivity.getSharedPreferences(settingName, 0);
	}

	public static String getStringForKey(String key) {
		return prefs().getString(key, "");
	}

	public static void putStringForKey(String key, String value) {
		// commit writes at once, and each put is its own write.
		prefs().edit().putString(key, value).commit();
	}

	static int getIntForKey(String key) {
		// A key never written reads as 0.
		return prefs().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	// ------ 服务器

	// GET 每个地址,返回第一个应答的内容,都失败时为 ""
	private static String getStringFromUrlList(String[] urlList) {
		// Example: if the first URL gives a null stream and the second answers, the second's text
		// is returned. If all fail, the result is "", which JSON parsing then rejects.
		for (String url : urlList) {
			InputStream in = AppUtils.getInputStreamFromUrl(url);
			if (in != null) {
				return SdkUtils.getStringForInputStream(in);
			}
		}
		return "";
	}

	private static int getVersionCode() {
		return ReferrerActivity.getVersionCode(GameServices.mActivity);
	}

	// 广告 id,保存给 AdConfigManager
	public static void sendServerUpdateAdId() {
		try {
			String[] urlList = ChartboostUrlBuilder.getAdIdUrlListFromParameter(
					GameServices.mActivity.getPackageName(), mUuid, getVersionCode(), true);
			String ids = getStringFromUrlList(urlList);
			// Parsed only to validate. Invalid text throws before saving, so the saved ids and
			// AdConstants stay as they were.
			new JSONObject(ids);
			putStringForKey(AdConfigManager.key_adIds, ids);
			AdConfigManager.init();
		} catch (Exception e) {
			AppUtils.log_v("tao", "sendServerUpdateAdId error:" + e.getMessage());
		}
	}

	// 广告位的数据
	public static void setAdData() {
		try {
			String[] urlList = ChartboostUrlBuilder.getAdWeightUrlListFromParameter(
					GameServices.mActivity.getPackageName(), "adpos", getVersionCode());
			String data = getStringFromUrlList(urlList);
			// Parsed before saving, so an invalid reply never replaces the saved copy. On failure
			// the saved copy is loaded, and if that also fails, mAdData keeps its previous value.
			mAdData = new JSONObject(data);
			putStringForKey(key_adData, data);
		} catch (Exception e) {
			AppUtils.log_v("tao", "setAdData error:" + e.getMessage());
			try {
				mAdData = new JSONObject(getStringForKey(key_adData));
			} catch (Exception e2) {
			}
		}
		// Missing keys default to the current margins, so there is no change and no layout task.
		int top = mAdData.optInt("bannerTop", AdManager.bannerViewTop);
		int bottom = mAdData.optInt("bannerBottom", AdManager.bannerViewBottom);
		if (top != AdManager.bannerViewTop || bottom != AdManager.bannerViewBottom) {
			AdManager.bannerViewTop = top;
			AdManager.bannerViewBottom = bottom;
			if (AdManager.adViewLayout != null) {
				GameServices.mActivity.runOnUiThread(new BannerLayoutMarginsTask());
			}
		}
		if (mIsShowAdPromptNum && GameServices.mAdPromptListener != null) {
			GameServices.mAdPromptListener.maxAdPromptNum(getAdPromptNum());
		}
	}

	static JSONObject getAdData() {
		return mAdData;
	}

	private static JSONObject getPositionData(String position) {
		JSONObject positions = mAdData.optJSONObject("positions");
		// A missing positions object or position gives an empty object, so the opt reads fall back
		// to their defaults.
		JSONObject data = positions == null ? null : positions.optJSONObject(position);
		return data == null ? new JSONObject() : data;
	}

	// 该位置的广告类型,今天关闭了广告或没有时为 null
	public static AdType getAdForPosition(String position) {
		if (isCloseCurrentDayAd()) {
			return null;
		}
		try {
			// A missing type reads as "", valueOf throws, and the result is null.
			return AdType.valueOf(getPositionData(position).optString("type"));
		} catch (Exception e) {
			return null;
		}
	}

	// 玩家今天关闭了广告
	static boolean isCloseCurrentDayAd() {
		// The key holds a time in milliseconds as a string. An empty or non-numeric value gives
		// false.
		return isToday(getStringForKey(key_closeCurrentDayAd));
	}

	// 该位置的补充广告
	static List<String> getFillAdTypes(String position) {
		List<String> fill = new ArrayList<String>();
		JSONArray array = getPositionData(position).optJSONArray("fill");
		for (int i = 0; array != null && i < array.length(); i++) {
			fill.add(array.optString(i));
		}
		return fill;
	}

	// 延迟秒数,随上次点击以后的显示次数增加
	public static float getAdDelayTime(String position) {
		float delay = (float) getPositionData(position).optDouble("delay", 0);
		// Example: with delay 2 and count 0 the delay is 2 s; with count 3 it is 8 s.
		// resetAdDelayTimeChangeCount brings it back to 2.
		return delay * (1 + getIntForKey("adDelayCount_" + position));
	}

	static float getDeployAdDelay() {
		// -1 when missing, which showDeployAd treats as off.
		return (float) mAdData.optDouble("deployDelay", -1);
	}

	public static int getShowAdIntervalSec() {
		return mAdData.optInt("interval", 0);
	}

	public static boolean isShowAdForIntervalSec() {
		int sec = getShowAdIntervalSec();
		// An interval of 0 or less, including a missing one, always allows the show.
		return sec <= 0 || AppRecordStore.isOverdueForString(key_showAdInterval, sec);
	}

	public static void updateShowAdForIntervalSec() {
		AppRecordStore.putTimeForString(key_showAdInterval);
	}

	// ------ 计数

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	private static boolean isToday(String millis) {
		try {
			return new SimpleDateFormat("yyyyMMdd").format(new Date(Long.parseLong(millis))).equals(today());
		} catch (Exception e) {
			return false;
		}
	}

	// 今天该位置的显示次数
	public static void updateCurDayAdCount(String position) {
		String key = "curDayAdCount_" + position;
		// The first show on a new day stores that day and restarts the count, so the count ends at
		// 1.
		if (!getStringForKey(key + "_day").equals(today())) {
			putStringForKey(key + "_day", today());
			putIntForKey(key, 0);
		}
		putIntForKey(key, getIntForKey(key) + 1);
	}

	public static void addAdDelayTimeChangeCount(String position) {
		putIntForKey("adDelayCount_" + position, getIntForKey("adDelayCount_" + position) + 1);
	}

	public static void resetAdDelayTimeChangeCount(String position) {
		putIntForKey("adDelayCount_" + position, 0);
	}

	public static void addUserGrade() {
		putIntForKey("userGrade", getIntForKey("userGrade") + 1);
	}

	public static void adPromptCount() {
		putIntForKey("adPromptCount", getAdShowCount() + 1);
	}

	public static int getAdShowCount() {
		return getIntForKey("adPromptCount");
	}

	private static int getAdPromptNum() {
		return mAdData.optInt("promptNum", 0);
	}

	public static boolean isShowAdPrompt() {
		// True only at exactly promptNum shows: with promptNum 5, only when the count is 5. A
		// promptNum of 0 turns the prompt off.
		return getAdPromptNum() > 0 && getAdShowCount() == getAdPromptNum();
	}

	public static void showSystemAdPrompt() {
		GameServices.mActivity.runOnUiThread(new AdPromptDialog());
	}

	public static void updateNativeTime(String key) {
		putStringForKey(key, String.valueOf(System.currentTimeMillis()));
	}

	public static void onEvent_AdShow(String position) {
		GameServices.onEvent("adShow_" + position);
	}

	public static void onEvent_AdClick(String position) {
		GameServices.onEvent("adClick_" + position);
	}

	// ------ fbr: 安装 Facebook 广告的应用后免广告

	public static void userClickFacebookDownloadApp(String packName) {
		if (packName == null || packName.equals("")) {
			return;
		}
		AppRecordStore.addPackNameForAppSet(AppRecordStore.key_waitAppSetFb, packName);
		startWaitAppChecker();
	}

	private static synchronized void startWaitAppChecker() {
		// The flag is read and set under the class lock, so one checker thread at most starts per
		// process.
		if (!isWaitAppCheckerStarted) {
			isWaitAppCheckerStarted = true;
			new Thread(new WaitAppChecker()).start();
		}
	}

	// 奖励广告(显示时 reward 为 true)中点击的应用,安装后免广告
	static void userClickFacebookRewardApp(String packName) {
		if (packName != null && !packName.equals("")) {
			AppRecordStore.addPackNameForAppSet(key_rewardAppSetFb, packName);
		}
	}

	public static synchronized void userDownloadedFacebookAdApp(String packName) {
		// Runs while the package is still in the wait set, so the award check sees it before
		// removal.
		AdConfigManager.checkUserTask();
		AppRecordStore.removePackNameForAppSet(AppRecordStore.key_waitAppSetFb, packName);
		if (AppRecordStore.isPackNameForAppSet(key_rewardAppSetFb, packName)) {
			AppRecordStore.removePackNameForAppSet(key_rewardAppSetFb, packName);
			putStringForKey(key_freeVipStart, String.valueOf(System.currentTimeMillis()));
			// Example: 24 hours gives 86,400,000 ms of free VIP.
			startFreeVip(fbr_noAdHours * DateUtils.HOUR_IN_MILLIS);
		}
	}

	// 新的免广告替换还未结束的
	private static synchronized void startFreeVip(long millis) {
		AppUtils.log_v("fbr", "freeVip ms:" + millis);
		isFreeVip = true;
		GameServices.isADViewShow(false);
		if (mFreeVipHandler != null) {
			// The pending end is removed, so a new period replaces the old one instead of the old
			// one ending it early.
			mFreeVipHandler.removeCallbacksAndMessages(null);
		}
		mFreeVipHandler = new Handler(Looper.getMainLooper());
		mFreeVipHandler.postDelayed(new FreeVipEndTask(), millis);
	}

	// 重启后继续免广告或结束,并继续等待应用安装
	public static void checkUserTaskFb() {
		String start = getStringForKey(key_freeVipStart);
		if (!start.equals("")) {
			// Example: started 10 hours ago with 24 hours allowed leaves 14 hours. When nothing is
			// left, the start is cleared and the end is posted to the main thread.
			long left = Long.parseLong(start) + fbr_noAdHours * DateUtils.HOUR_IN_MILLIS - System.currentTimeMillis();
			if (left > 0) {
				startFreeVip(left);
			} else {
				putStringForKey(key_freeVipStart, "");
				new Handler(Looper.getMainLooper()).post(new FreeVipEndTask());
			}
		}
		if (!AppRecordStore.getAppSet(AppRecordStore.key_waitAppSetFb).isEmpty()) {
			startWaitAppChecker();
		}
	}

	public static boolean thisFbAppBeReward() {
		// Example: userGrade 3, fbr_userGrade ["2","3"] and a positive fbr_noAdHours give true.
		return fbr_noAdHours > 0
				&& Arrays.asList(fbr_userGrade).contains(String.valueOf(getIntForKey("userGrade")));
	}

	// ------ 强推升级

	public static void checkQiangTuiUpgrade(String qiangtuiSwitch, final String packName, String days) {
		try {
			// The switch must be exactly "true", and nothing is shown when the target app is
			// installed.
			if (!qiangtuiSwitch.equals("true") || InstalledAppChecker.checkAPP(packName)) {
				return;
			}
			long firstInstall = GameServices.mActivity.getPackageManager()
					.getPackageInfo(GameServices.mActivity.getPackageName(), 0).firstInstallTime;
			// Whole days since install by integer division: 2.9 days counts as 2, so with days "3"
			// there is no dialog. A non-numeric days value is caught and logged.
			if ((System.currentTimeMillis() - firstInstall) / DateUtils.DAY_IN_MILLIS < Integer.parseInt(days)) {
				return;
			}
			GameServices.mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(GameServices.mActivity);
					builder.setTitle(LocaleHelper.sPrompt);
					builder.setMessage(packName);
					builder.setPositiveButton(LocaleHelper.sConfirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							GameServices.mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + packName)));
						}
					});
					builder.create().show();
				}
			});
		} catch (Exception e) {
			AppUtils.log_v("tao", "checkQiangTuiUpgrade error:" + e.getMessage());
		}
	}

	// ------ 关卡数据: 保存到下次启动时发送

	static synchronized void recordLevelData(String level) {
		String levels = getStringForKey(key_levelData);
		// Joined with commas, for example "1", then "1,2".
		putStringForKey(key_levelData, levels.equals("") ? level : levels + "," + level);
	}

	public static void sendServerUpdateLevelData() {
		String levels;
		// Read and cleared under the class lock that recordLevelData also holds, so no level
		// recorded in between is lost.
		synchronized (GameSettings.class) {
			levels = getStringForKey(key_levelData);
			if (levels.equals("")) {
				return;
			}
			putStringForKey(key_levelData, "");
		}
		try {
			// The levels are already cleared here, so a send that fails does not resend them. Only
			// the uuid is URL-encoded.
			new Thread(new LevelDataSender("uuid=" + URLEncoder.encode(mUuid, "UTF-8") + "&level=" + levels)).start();
		} catch (Exception e) {
			AppUtils.log_v("tao", "sendServerUpdateLevelData error:" + e.getMessage());
		}
	}
}
