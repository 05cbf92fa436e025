/*
 * Wraps a Facebook InterstitialAd that starts loading in the constructor and reloads after every
 * dismiss, so the wrapper is usually ready again. AdManager.activity must be set before
 * construction. showAd stores the position and reward flag for the dismiss callback. That callback
 * reports a click first, then the close, to AdManager's two listeners.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * One Facebook (or InMobi, through the same network) interstitial: loads it, shows it, and reports
 * its close and click.
 */
public class AdLoaderWrapper implements InterstitialAdListener {
	private final InterstitialAd ad;
	private final String name;
	private String position = "";
	private boolean reward = false;
	/**
	 * Set by a click and consumed by the next dismiss.
	 */
	private boolean isClicked = false;

	AdLoaderWrapper(String id, boolean isReward, String name) {
		this.name = name;
		ad = new InterstitialAd(AdManager.activity, id);
		ad.setAdListener(this);
		Logger.log_v("tao", "create " + name + (isReward ? " (reward)" : ""));
		ad.loadAd();
	}

	public boolean isAdLoaded() {
		return ad.isAdLoaded();
	}

	/**
	 * The position and reward flag remain until the next showAd, so a dismiss always reports the
	 * values of the latest show.
	 */
	public void showAd(String position, boolean reward) {
		this.position = position;
		this.reward = reward;
		Logger.log_v("tao", name + " show:" + position + " reward:" + reward);
		ad.show();
	}

	public void reloadAds() {
		ad.loadAd();
	}

	@Override
	public void onAdClicked(Ad a) {
		isClicked = true;
	}

	@Override
	public void onInterstitialDismissed(Ad a) {
		// Reloads before the listeners run, so the next show has an ad coming even if a listener
		// throws.
		ad.loadAd();
		if (isClicked) {
			isClicked = false;
			if (reward) {
				// Only a clicked show made with reward true records the advertised package for the
				// free-ad reward.
				GameSettings.userClickFacebookRewardApp(ad.advertisedPackage);
			}
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClickedFb(position, ad.advertisedPackage);
			}
		}
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk.interstitialAdClose(position);
		}
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void onInterstitialDisplayed(Ad a) {
	}

	@Override
	public void onError(Ad a, AdError error) {
		Logger.log_v("tao", name + " error:" + error.getErrorMessage());
	}

	@Override
	public void onAdLoaded(Ad a) {
		Logger.log_v("tao", name + " loaded");
	}
}
