/*
 * Static ad ids shared by AdConfigManager, AdManager and GameServices. An empty string means the
 * network has no id, and a null bannerType means the server named no banner type.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad ids, filled by AdConfigManager.init from the ids the ad server sent.
 */
public class AdConstants {
	public static final String key_launchNum = "launchNum";
	public static String id_facebookId = "";
	public static String id_InterstitialId = "";
	public static String id_BannerId = "";
	public static String id_chartBoostAppId = "";
	public static String id_chartBoostAppSignature = "";
	public static String id_inmobiId = "";
	// position -> AdMob unit id of that position's own interstitial
	public static Map<String, String> interstitialIdMap = new HashMap<String, String>();
	public static AdType bannerType = null;
	/**
	 * Any positive value makes isSpecialInterstitial true; it stays 0 when the server sends none.
	 */
	public static int specialInterstitialType = 0;
}
