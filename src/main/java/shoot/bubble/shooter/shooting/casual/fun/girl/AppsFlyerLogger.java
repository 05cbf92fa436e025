/*
 * Writes to the Android log under one tag: afLog at info level, afLogE at error level with the
 * throwable.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.util.Log;

public class AppsFlyerLogger {
	private static final String TAG = "AppsFlyer";

	public static void afLog(String msg) {
		Log.i(TAG, msg);
	}

	public static void afLogE(String msg, Throwable t) {
		Log.e(TAG, msg, t);
	}
}
