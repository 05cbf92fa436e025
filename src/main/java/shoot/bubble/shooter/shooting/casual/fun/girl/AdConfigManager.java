/*
 * Copies the ad-id JSON that GameSettings saved in preferences into the static fields of
 * AdConstants. Later ad code reads those fields, so init must run before them;
 * sendServerUpdateAdId calls it again after saving new ids. It also answers whether a network has
 * ids, stores request results, and pays out for installed ad apps once each.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Set;

/**
 * Loads the ad ids that the ad server sent (GameSettings.sendServerUpdateAdId saves them) into
 * AdConstants, and awards the finished ad download tasks.
 */
public class AdConfigManager {
	public static Activity mActivity = null;
	static final String key_adIds = "adIds";

	public static void init() {
		try {
			// A key that was never saved reads as "". On a first launch this returns early and
			// AdConstants keeps its defaults.
			String saved = GameSettings.getStringForKey(key_adIds);
			if (saved.equals("")) {
				return;
			}
			JSONObject ids = new JSONObject(saved);
			// optString gives "" for a missing key, and getIsExistForAdIdType treats "" as the
			// network having no id.
			AdConstants.id_InterstitialId = ids.optString("admob");
			AdConstants.id_BannerId = ids.optString("admobBanner");
			AdConstants.id_chartBoostAppId = ids.optString("chartboostId");
			AdConstants.id_chartBoostAppSignature = ids.optString("chartboostSignature");
			AdConstants.id_facebookId = ids.optString("facebook");
			AdConstants.id_inmobiId = ids.optString("inmobi");
			AdConstants.specialInterstitialType = ids.optInt("specialInterstitialType", 0);
			String bannerType = ids.optString("bannerType");
			// An unknown name makes valueOf throw. The catch then logs it, and the fields already
			// set stay set, while the position map keeps its old entries.
			AdConstants.bannerType = bannerType.equals("") ? null : AdType.valueOf(bannerType);
			// Cleared before refilling, so a position the server no longer sends loses its own
			// unit id.
			AdConstants.interstitialIdMap.clear();
			JSONObject positions = ids.optJSONObject("admobPositions");
			if (positions != null) {
				Iterator<String> keys = positions.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					AdConstants.interstitialIdMap.put(key, positions.getString(key));
				}
			}
		} catch (Exception e) {
			Logger.log_v("tao", "adIds error:" + e.getMessage());
		}
	}

	// 该广告联盟是否有 id
	public static boolean getIsExistForAdIdType(AdNetwork network) {
		// mobilecore is answered from the Facebook id. Every other network, tapjoy included, is
		// answered from the Umeng online parameter "tapjoyKey".
		switch (network) {
		case chartBoost:
			return !AdConstants.id_chartBoostAppId.equals("") && !AdConstants.id_chartBoostAppSignature.equals("");
		case mobilecore:
			return !AdConstants.id_facebookId.equals("");
		case inmobi:
			return !AdConstants.id_inmobiId.equals("");
		default:
			return !GameServices.um_getConfigParams("tapjoyKey").equals("");
		}
	}

	public static void setIsRequestSucceed(AdNetwork network, boolean isSucceed) {
		// Stored as 1 or 0 under the prefix plus the enum name, for example requestSucceed_inmobi.
		Logger.putIntForKey("requestSucceed_" + network, isSucceed ? 1 : 0);
	}

	public static boolean isSpecialInterstitial() {
		return AdConstants.specialInterstitialType > 0;
	}

	/**
	 * Awards, once each, the apps that the player installed from a Facebook ad (the download tasks
	 * kept in AppRecordStore.key_waitAppSetFb).
	 */
	public static synchronized void checkUserTask() {
		// Adding the package to finishAppSet makes each package pay once, even when later calls
		// find it still installed. The package stays in the wait set here;
		// userDownloadedFacebookAdApp removes it.
		Set<String> waitApps = AppRecordStore.getAppSet(AppRecordStore.key_waitAppSetFb);
		for (String pack : waitApps) {
			if (InstalledAppChecker.checkAPP(pack)
					&& !AppRecordStore.isPackNameForAppSet(AppRecordStore.key_finishAppSet, pack)) {
				AppRecordStore.addPackNameForAppSet(AppRecordStore.key_finishAppSet, pack);
				// Taken from adData's awardNum, or 0 when the server sent none.
				int num = AdManager.getAdAwardNum();
				if (AdManager.mAdmobListener != null) {
					AdManager.mAdmobListener.downloadFinished(num);
				}
				// Needs AdManager.activity to be set. With awardNum 50 and awardUnit "coins", the
				// message is the prefix, then " 50 coins".
				AdManager.activity.runOnUiThread(new MessageDialogTask(AdStrings.cbHasPrefix + " " + num + " "
						+ AdManager.getAdAwardUnit()));
			}
		}
	}
}
