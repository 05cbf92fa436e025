// Stand-in for the Facebook Audience Network SDK's settings (not rebuilt here): keeps the test devices.
package com.facebook.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSettings {
    private static final List<String> testDevices = Collections.synchronizedList(new ArrayList<>());

    public static void addTestDevice(String deviceHash) {
        Log.v("StandIn", "AdSettings.addTestDevice " + deviceHash);
        testDevices.add(deviceHash);
    }

    public static List<String> getTestDevices() {
        synchronized (testDevices) {
            return new ArrayList<>(testDevices);
        }
    }
}
