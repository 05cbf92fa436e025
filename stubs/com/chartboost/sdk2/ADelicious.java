// Stand-in for the game's native "statcfg" side (not rebuilt here): parses "a,b" and logs the native call.
package com.chartboost.sdk2;

import android.util.Log;

public class ADelicious {
    public static int[] retInStr(String text) {
        int[] result = new int[2];
        if (text != null) {
            String[] parts = text.split(",");
            for (int i = 0; i < 2 && i < parts.length; i++) {
                try {
                    result[i] = Integer.parseInt(parts[i].trim());
                } catch (NumberFormatException e) {
                    result[i] = 0;
                }
            }
        }
        Log.v("StandIn", "ADelicious.retInStr(" + text + ") = " + result[0] + "," + result[1]);
        return result;
    }

    public static void nativeIsDelicious3(int a, int b) {
        Log.v("StandIn", "ADelicious.nativeIsDelicious3(" + a + "," + b + ")");
    }
}
