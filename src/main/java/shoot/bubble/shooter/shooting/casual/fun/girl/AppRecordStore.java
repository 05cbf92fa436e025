/*
 * Keeps per-app records in the SdkUtils key-value store: named sets of package names, per-key
 * timestamps, and award counts and texts. Per-app values live under the package name plus a fixed
 * suffix, such as "_time", "_awardNum" or "_awardDescribe". Set edits read the whole set, change
 * it and write it back.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.Date;
import java.util.Set;

public class AppRecordStore {
	/**
	 * Names of the stored package-name sets, passed as the appSet argument below.
	 */
	public static String key_waitAppSet = "waitAppSet";
	public static String key_finishAppSet = "finishAppSet";
	public static String key_waitAppSetFb = "waitAppSetFacebook";
	//取集合中全部App
	public static Set<String> getAppSet(String appSet) {
		return SdkUtils.getStringSetForKey(appSet);
	}
	//删除全部
	public static void removeAllForAppSet(String appSet) {
		SdkUtils.putStringSetForKey(appSet, null);
	}
	//删除
	public static void removePackNameForAppSet(String appSet,String packName) {
		// Read-modify-write: the set is fetched, changed in memory and stored again under the same
		// key.
		Set<String> set = SdkUtils.getStringSetForKey(appSet);
		set.remove(packName);
		SdkUtils.putStringSetForKey(appSet, set);
	}
	/**
	 * Scans the stored set for an equal string; a missing set gives false.
	 */
	public static Boolean isPackNameForAppSet(String appSet,String packName) {
		Set<String> set = SdkUtils.getStringSetForKey(appSet);
		if (set != null) {
			//进行遍历
			for (String str : set) {
			if (str.equals(packName)) {
				return true;
			}
			} 
		}
		return false;
	}
	//加
	public static void addPackNameForAppSet(String appSet,String packName) {
		Set<String> set = SdkUtils.getStringSetForKey(appSet);
		set.add(packName);
		SdkUtils.putStringSetForKey(appSet, set);
	}
	public static void putTimeForApp(String packName) {
		Date dt = new Date();
		// Milliseconds divided by 3,600,000 give whole hours since the epoch.
		long longtime = dt.getTime()/(1000 *60 * 60);
		SdkUtils.putLongForKey(packName+"_time", longtime);
	}
	public static boolean isOverdueForApp(String packName) {
		Date dt = new Date();
		long newtime = dt.getTime()/(1000 *60 * 60);
		long oldtime = SdkUtils.getLongForKey(packName+"_time");
		// True after more than 12 hours or if the clock now reads earlier than stored; stored
		// 1000, now 1012 gives false, now 1013 gives true.
		return newtime - oldtime > 12 || newtime < oldtime;
	}
	public static void putTimeForString(String key) {
		Date dt = new Date();
		// Seconds, not hours, yet under the same "_time" suffix, so one key must not be used with
		// both pairs.
		long longtime = dt.getTime()/1000;
		SdkUtils.putLongForKey(key+"_time", longtime);
	}
	public static boolean isOverdueForString(String key, int sec) {
		Date dt = new Date();
		long newtime = dt.getTime()/1000;
		long oldtime = SdkUtils.getLongForKey(key+"_time");
		// Same test in seconds: stored 500 with sec 60 is overdue once now exceeds 560.
		return newtime - oldtime > sec || newtime < oldtime;
	}
	public static void putAwardNumForApp(String packName,int awardNum) {
		SdkUtils.putIntForKey(packName+"_awardNum", awardNum);
	}
	public static int getAwardNumForApp(String packName) {
		return  SdkUtils.getIntForKey(packName+"_awardNum");
	}
	public static void putAwardDescribeForApp(String packName,String awardDescribe) {
		SdkUtils.putStringForKey(packName+"_awardDescribe", awardDescribe);
	}
	public static String getAwardDescribeForApp(String packName) {
		return  SdkUtils.getStringForKey(packName+"_awardDescribe");
	}
}
