/*
 * Handles Google interstitial ad events through AdManager's shared static state. A click that
 * leaves the app sets mIsClickInterstitial. The following close requests a new interstitial,
 * reports a clicked close if that flag was set, then reports a plain close to both listeners. Load
 * results are only logged.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    @Override
    public void onAdLoaded() {

        Logger.log_v("tao", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {


        // A failed load is only logged; this listener issues no new request for it.
        Logger.log_v("tao", "onAdFailedToLoad");
        Logger.log_v("tao", "errorCode:" + errorCode);
    }

    @Override
    public void onAdClosed() {
        Logger.log_v("tao", "onAdClosed");

        //Request the next interstitial
        AdManager.interstitialRequest("0", 0);

        //The closed ad had been clicked
        if (AdManager.mIsClickInterstitial) {
            // Cleared before notifying, so a later close without a click is not reported as
            // clicked. The clicked-close callback always comes before the plain close below.
            AdManager.mIsClickInterstitial = false;

            if (AdManager.mAdmobListenerForRedSdk != null) {
                AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
            }
        }

        if (AdManager.mAdmobListenerForRedSdk != null) {
            AdManager.mAdmobListenerForRedSdk.interstitialAdClose(AdManager.mCurAdPosition);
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
        // Only this callback sets the flag; onAdClosed reads it and resets it.
        AdManager.mIsClickInterstitial = true;
    }
}
