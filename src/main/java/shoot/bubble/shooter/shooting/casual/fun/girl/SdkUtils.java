/*
 * Typed get and put helpers over one preferences file of PopularizeManager.mActivity, a log switch
 * from PopularizeConfig, and the URL-safe Base64 encoding of request parameters. Every call needs
 * PopularizeManager.init to have set the activity. Missing keys read as 0, as an empty string or
 * as an empty set.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Saved values and helpers of the self-promotion module (preferences file
 * PopularizeConfig.settingName).
 */
public class SdkUtils {
	private static SharedPreferences prefs() {
		return PopularizeManager.mActivity.getSharedPreferences(PopularizeConfig.settingName, 0);
	}

	public static void log_v(String tag, String str) {
		if (PopularizeConfig.isLog) {
			Log.v(tag, str);
		}
	}

	public static int getIntForKey(String key) {
		return prefs().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		// commit writes synchronously, so a read right after sees the value.
		prefs().edit().putInt(key, value).commit();
	}

	public static long getLongForKey(String key) {
		return prefs().getLong(key, 0);
	}

	public static void putLongForKey(String key, long value) {
		prefs().edit().putLong(key, value).commit();
	}

	public static String getStringForKey(String key) {
		return prefs().getString(key, "");
	}

	public static void putStringForKey(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	// 返回一个新的可修改集合,没有时为空集合
	public static Set<String> getStringSetForKey(String key) {
		// The copy matters because a set returned by getStringSet must not be modified.
		return new HashSet<String>(prefs().getStringSet(key, new HashSet<String>()));
	}

	// null 删除该集合
	public static void putStringSetForKey(String key, Set<String> set) {
		if (set == null) {
			prefs().edit().remove(key).commit();
		} else {
			// A copy is stored, so later changes to the caller's set are not saved.
			prefs().edit().putStringSet(key, new HashSet<String>(set)).commit();
		}
	}

	public static String getStringForInputStream(InputStream is) {
		return OfferTrackingHelper.getStringForInputStream(is);
	}

	// 服务器请求参数的编码: URL-safe Base64
	public static String getStringForEncrypt(String str) {
		try {
			// For example "ab?" encodes as "YWI_" rather than "YWI/", and "a" as "YQ" with no "=="
			// padding or line breaks.
			return Base64.encodeToString(str.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		} catch (Exception e) {
			// A null str throws NullPointerException, which is caught here, so the result is
			// empty.
			return "";
		}
	}
}
