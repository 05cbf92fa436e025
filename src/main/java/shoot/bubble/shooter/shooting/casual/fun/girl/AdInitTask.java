/*
 * Starts each configured ad network, then creates the default AdMob interstitial and one
 * interstitial per position in the id map, sets their listeners and requests each one. Only after
 * isInitAd is set does it run the post-init hook, the user task check and the queued ad requests.
 * The deploy-ad task is posted on this thread's looper with a 1 ms delay, so it runs after this
 * method returns.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.InterstitialAd;

class AdInitTask implements Runnable {

	@Override
	public void run() {
		// chartboost广告联盟
		if (AdConfigManager.getIsExistForAdIdType(AdNetwork.chartBoost)) {
			// Chartboost is started and given the shared delegate only when an id of its type is
			// configured.
			Chartboost.startWithAppId(AdManager.activity,
					AdConstants.id_chartBoostAppId,
					AdConstants.id_chartBoostAppSignature);
			Chartboost.setLoggingLevel(CBLogging.Level.NONE);
			Chartboost.setDelegate(AdManager.chartBoostDelegate);
			Chartboost.onCreate(AdManager.activity);
		}
		// mobilecore
		AdConfigManager.getIsExistForAdIdType(AdNetwork.mobilecore);

		AdSettings.addTestDevice("be3ffcf95fce40ecbacb7b274d9e5caf");
		AdSettings.addTestDevice("9bc7c324800a02051bb8bafae08b20d0");
		AdSettings.addTestDevice("907e043b22c12e4fd4f98b1e101f9144");
		AdSettings.addTestDevice("e4e4471a4ac3c05409acb915c5a7e422");
		AdSettings.addTestDevice("2868a6c01453be11134961f06f2d9a05");
		AdSettings.addTestDevice("db3a858a5b7b27ce4b13b7aca0278f83");
		//Facebook
		if (AdConfigManager.getIsExistForAdIdType(AdNetwork.mobilecore)) {
			// One manager per queue slot; only slot 1 is created with the boolean flag true.
			for (int i = 0; i < AdManager.fbMgrQueue.length; i++) {
				AdManager.fbMgrQueue[i] = AdManager.createFbMgr(
						AdConstants.id_facebookId, i == 1, "facebook");
			}
		}
		//inmobi
		if (AdConfigManager.getIsExistForAdIdType(AdNetwork.inmobi)) {
			for (int i = 0; i < AdManager.fbMgrQueueInmob.length; i++) {
				AdManager.fbMgrQueueInmob[i] = AdManager
						.createFbMgr(AdConstants.id_inmobiId, i == 1, "inmob");
			}
		}
		//tapjoy
		if (AdConfigManager.getIsExistForAdIdType(AdNetwork.tapjoy)) {
			AdConfigManager.setIsRequestSucceed(AdNetwork.tapjoy, false);
		}

		// Default interstitial; AdmobInterstitialShowTask falls back to it for a position missing
		// from the map.
		AdManager.interstitial = new InterstitialAd(AdManager.activity);
		Logger.log_v("tao", "id_InterstitialId:" + AdConstants.id_InterstitialId);
		AdManager.interstitial
				.setAdUnitId(AdConstants.id_InterstitialId); // 设置广告单元ID
		// admob
		AdManager.interstitialRequest("0", 0);
		// Listener
		AdManager.interstitial.setAdListener(AdManager.adListener);

		for (String position : AdConstants.interstitialIdMap.keySet()) {
			InterstitialAd tempAd = new InterstitialAd(AdManager.activity);
			tempAd.setAdUnitId(AdConstants.interstitialIdMap.get(position));
			// Each position ad gets a listener carrying its key, so its callbacks can be told
			// apart from the other positions.
			tempAd.setAdListener(new PositionInterstitialAdListener(this,
					position));
			AdManager.InterstitialAdMap.put(position, tempAd);
			AdManager.interstitialRequest(position, 0);
		}

		AdManager.isInitAd = true;
		AdManager.onStart_afterInitAd();
		AdConfigManager.checkUserTask();// 检测用户的任务完成情况

		// 处理堆栈中的广告请求
		AdManager.showStackAd();

		new Handler().postDelayed(new ShowDeployAdTask(this), 1);
	}
}
