// Stand-in for Google Play services' advertising id client (not rebuilt here): reads the id from the host's settings "advertising_id".
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        Log.v("StandIn", "AdvertisingIdClient.getAdvertisingIdInfo: " + id);
        if (id == null || id.isEmpty()) {
            throw new IOException("advertising id not available");
        }
        // Limit ad tracking is always false here, while the SDK reports the user's setting from
        // Play services.
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTracking; }
    }
}
