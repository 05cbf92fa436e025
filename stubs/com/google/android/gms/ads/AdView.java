// Stand-in for the AdMob SDK's banner view (not rebuilt here): an empty frame; loadAd loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public AdListener getAdListener() { return listener; }
    public boolean isLoaded() { return loaded; }

    /**
     * Accepts a missing unit id or size and loads at once; the SDK throws without them.
     */
    public void loadAd(AdRequest request) {
        Log.v("StandIn", "AdMob banner loadAd " + adUnitId + " " + adSize);
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }
}
