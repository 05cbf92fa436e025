/*
 * Treats a click on a Facebook banner as a banner close, notifying whichever AdManager listener is
 * set, as BannerAdListener does for closes. Load and error events are ignored.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerAdListener implements AdListener {

    @Override
    public void onAdClicked(Ad ad) {

        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onBannerAdClose();
        }

        if (AdManager.mAdmobListenerForRedSdk != null) {
            AdManager.mAdmobListenerForRedSdk.bannerAdClose();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Banner ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Banner ad is loaded and ready to be displayed
    }
}
