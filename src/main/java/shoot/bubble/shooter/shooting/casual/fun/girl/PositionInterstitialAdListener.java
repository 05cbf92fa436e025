/*
 * AdMob listener for one position's interstitial. On close it requests a new ad for the same
 * position, turns a left-application flag into a clicked report, then reports the close to the
 * ad-module listener and to the game listener. AdManagerTest expects "clicked 6" then "close 6"
 * after leaving the app, and only "close 6" otherwise.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for a per-position interstitial. position is the key used both for reloading and for
 * reports.
 */
class PositionInterstitialAdListener extends AdListener {
	final AdInitTask owner;
	public String position;

	PositionInterstitialAdListener(AdInitTask owner, String position) {
		this.owner = owner;
		this.position = position;
	}

	/**
	 * When we're done with the interstitial ad, we need to reload another ad.
	 */
	@Override
	public void onAdClosed() {
		Logger.log_v("tao", "onAdClosed");
		Logger.log_v("tao", "请求位置:" + position + "全屏广告");
		// Reloads first, so the next show at this position has an ad. The second argument is 0, as
		// at init.
		AdManager.interstitialRequest(position, 0);

		// The flag is static on AdManager and shared by all positions; it is cleared before the
		// clicked report, so the next close reports only a close.
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk
						.interstitialAdCloseForClicked(position);
			}
		}
		// The close report always follows any clicked report for the same close.
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.interstitialAdClose(position);
		}
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onAdOpened() {
		Logger.log_v("tao", "onAdOpened");
	}

	@Override
	public void onAdLeftApplication() {
		Logger.log_v("tao", "onAdLeftApplication");
		// Leaving the app counts as a click. onAdClosed turns this into a close-for-clicked
		// report.
		AdManager.mIsClickInterstitial = true;
	}

	@Override
	public void onAdLoaded() {
		Logger.log_v("tao", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// The failure is only logged; no new request is made here.
		Logger.log_v("tao", "onAdFailedToLoad");
	}

}
