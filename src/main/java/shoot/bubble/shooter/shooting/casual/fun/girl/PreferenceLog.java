/*
 * Logging controlled by the static isLog flag, plus string storage in the shared preference file
 * named by mSettingName. Reading a missing key returns an empty string, and writes commit
 * synchronously before returning.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceLog {
	private static String mSettingName = "Cocos2dxPrefsFiles";
	public static boolean isLog = false;

	public static void log_v(String tag, String log) {
		if (isLog) {
			Log.v(tag, log);
		}
	}

	public static void log_e(String tag, String log) {
		if (isLog) {
			Log.e(tag, log);
		}
	}

	public static void putStringForKey(Activity activity, String key, String value){
		// Mode 0 is MODE_PRIVATE, so only this app can read the file.
		SharedPreferences settings = activity.getSharedPreferences(mSettingName,0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
	}
	
	public static String getStringForKey(Activity activity, String key){
		SharedPreferences settings = activity.getSharedPreferences(mSettingName,0);
        return settings.getString(key, "");
	}
}
