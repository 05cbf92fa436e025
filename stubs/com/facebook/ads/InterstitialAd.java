// Stand-in for the Facebook Audience Network SDK's interstitial (not rebuilt here): loadAd loads at once, show() displays it; a run fires the dismiss on the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    // the package of the app that the served ad advertises; a run sets it with the ad it serves
    public String advertisedPackage = "";

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }
    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public boolean isAdLoaded() { return loaded; }

    /**
     * Marks loaded at once with no fetch, where the SDK loads over the network.
     */
    public void loadAd() {
        Log.v("StandIn", "Facebook interstitial loadAd " + placementId);
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    /**
     * Never fires onInterstitialDismissed itself; the SDK sends it on close.
     */
    public boolean show() {
        if (!loaded) {
            Log.v("StandIn", "Facebook interstitial show " + placementId + ": not loaded");
            return false;
        }
        Log.v("StandIn", "Facebook interstitial show " + placementId);
        loaded = false;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        Log.v("StandIn", "Facebook interstitial destroy " + placementId);
        loaded = false;
    }
}
