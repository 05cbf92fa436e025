// Stand-in for the AdMob SDK's ad listener (not rebuilt here): empty callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdClosed() {}
    public void onAdOpened() {}
    public void onAdLeftApplication() {}
}
