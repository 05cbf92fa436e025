// Stand-in for the Chartboost SDK (not rebuilt here): caches and shows interstitials at once through the delegate; back closes a shown one.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cached = Collections.synchronizedSet(new HashSet<>());
    private static volatile ChartboostDelegate delegate;
    private static volatile String shownLocation;

    /**
     * Only logs, unlike the SDK, which starts its session with these credentials.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.v("StandIn", "Chartboost.startWithAppId " + appId + " " + appSignature);
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        Log.v("StandIn", "Chartboost.setLoggingLevel " + level);
    }

    public static void setDelegate(ChartboostDelegate d) { delegate = d; }
    public static ChartboostDelegate getDelegate() { return delegate; }

    public static void onCreate(Activity activity) { Log.v("StandIn", "Chartboost.onCreate"); }
    public static void onStart(Activity activity) { Log.v("StandIn", "Chartboost.onStart"); }
    public static void onStop(Activity activity) { Log.v("StandIn", "Chartboost.onStop"); }
    public static void onDestroy(Activity activity) { Log.v("StandIn", "Chartboost.onDestroy"); }

    public static boolean onBackPressed() {
        String location = shownLocation;
        if (location == null) return false;
        Log.v("StandIn", "Chartboost.onBackPressed closes the interstitial at " + location);
        shownLocation = null;
        ChartboostDelegate d = delegate;
        if (d != null) {
            d.didDismissInterstitial(location);
            d.didCloseInterstitial(location);
        }
        return true;
    }

    /**
     * Caches and reports didCacheInterstitial at once on the calling thread, where the SDK
     * downloads the ad and reports later.
     */
    public static void cacheInterstitial(String location) {
        ChartboostDelegate d = delegate;
        if (d != null && !d.shouldRequestInterstitial(location)) {
            Log.v("StandIn", "Chartboost.cacheInterstitial " + location + ": refused by the delegate");
            return;
        }
        Log.v("StandIn", "Chartboost.cacheInterstitial " + location);
        cached.add(location);
        if (d != null) d.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(String location) {
        ChartboostDelegate d = delegate;
        if (!cached.contains(location)) {
            Log.v("StandIn", "Chartboost.showInterstitial " + location + ": none cached");
            if (d != null) d.didFailToLoadInterstitial(location, CBImpressionError.NO_AD_FOUND);
            return;
        }
        if (d != null && !d.shouldDisplayInterstitial(location)) {
            Log.v("StandIn", "Chartboost.showInterstitial " + location + ": refused by the delegate");
            return;
        }
        Log.v("StandIn", "Chartboost.showInterstitial " + location);
        cached.remove(location);
        shownLocation = location;
        if (d != null) d.didDisplayInterstitial(location);
    }
}
