// Stand-in for the Facebook Audience Network SDK's banner view (not rebuilt here): an empty frame; loadAd loads at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public String getPlacementId() { return placementId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Reports the load at once, unlike the SDK, which fetches over the network first.
     */
    public void loadAd() {
        Log.v("StandIn", "Facebook banner loadAd " + placementId + " " + adSize);
        if (listener != null) listener.onAdLoaded(this);
    }
}
