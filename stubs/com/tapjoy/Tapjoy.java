// Stand-in for the Tapjoy SDK (not rebuilt here): connect succeeds at once for a non-empty key.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    private static volatile String sdkKey;
    private static volatile boolean connected;

    public static void connect(Context context, String key, Hashtable<String, Object> flags, TJConnectListener listener) {
        Log.v("StandIn", "Tapjoy.connect " + key);
        // Any non-empty key succeeds at once; the SDK checks the key with its server first.
        if (key == null || key.isEmpty()) {
            if (listener != null) listener.onConnectFailure();
            return;
        }
        sdkKey = key;
        connected = true;
        if (listener != null) listener.onConnectSuccess();
    }

    public static String getSdkKey() { return sdkKey; }
    public static boolean isConnected() { return connected; }
}
