/*
 * Static settings shared by the promotion code: launch-count targets, preference file and key
 * names, a close-button flag, a logging switch and a day count.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public class PopularizeConfig {
	public static int targetLaunchNum_recommend = 0;
	public static int targetLaunchNum_evaluate = 0;
	public static int targetLaunchNum_ad = 0;
	public static String settingName = "redPopularizeSdk_settings";  
	public static String key_launchNum = "launchNum";
	public static String key_isEvaluate = "isEvaluate";
	public static int viewCloseButton = 0;
	public static boolean isLog = true;
	public static int mShowDay = 5;
}
