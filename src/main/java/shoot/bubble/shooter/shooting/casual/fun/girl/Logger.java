/*
 * Gates verbose logging behind isLog and keeps int values in one preferences file of the static
 * activity, which must be set before the get and put calls.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Log switch and saved values of the ad module.
 */
public class Logger {
	public static Activity activity = null;
	public static boolean isLog = false;
	private static final String settingName = "redAdSdk_settings";

	public static void log_v(String tag, String str) {
		if (isLog) {
			Log.v(tag, str);
		}
	}

	public static int getIntForKey(String key) {
		// An unset key reads as 0.
		return activity.getSharedPreferences(settingName, 0).getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		SharedPreferences.Editor editor = activity.getSharedPreferences(settingName, 0).edit();
		editor.putInt(key, value);
		// commit writes synchronously, so a getIntForKey right after sees the new value.
		editor.commit();
	}
}
