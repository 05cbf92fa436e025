// Stand-in for the AdMob SDK's interstitial (not rebuilt here): loadAd loads at once, show() opens it; a run fires the close on the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public AdListener getAdListener() { return listener; }
    public boolean isLoaded() { return loaded; }

    /**
     * Loads at once even with no unit id set, where the SDK throws, and otherwise loads over the
     * network.
     */
    public void loadAd(AdRequest request) {
        Log.v("StandIn", "AdMob interstitial loadAd " + adUnitId);
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            Log.v("StandIn", "AdMob interstitial show " + adUnitId + ": not loaded");
            return;
        }
        Log.v("StandIn", "AdMob interstitial show " + adUnitId);
        loaded = false;
        if (listener != null) listener.onAdOpened();
    }
}
