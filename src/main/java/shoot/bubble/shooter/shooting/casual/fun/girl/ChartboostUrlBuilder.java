/*
 * Builds request URLs by appending a query string to fixed base URLs held in static fields. The
 * shown methods only read those fields and build each result from their arguments alone. Each
 * array builder puts the same query on every base URL it uses. The act-based builders pack their
 * values into a JSON object and, when asked, pass both the act code and the JSON through
 * AppUtils.getStringForEncrypt.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import org.json.JSONObject;

/**
 * Builds server request URLs. The two-host lists put the primary host at index 0 and the secondary
 * host at index 1, and both use the identical query string.
 */
public class ChartboostUrlBuilder{
	/**
	 * mUrl/mUrl2, mAdWeightUrl/mAdWeightUrl2 and mAdIdUrl/mAdIdUrl2 are the index 0 and index 1
	 * bases for getUrlListFromParameter, getAdWeightUrlListFromParameter and
	 * getAdIdUrlListFromParameter.
	 */
	private static String mUrl = "http://ads.adserver.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mUrl2 = "http://ads2.adserver.example/sdkaccount/wwwsdk/getaccount.php";
	private static String mAdWeightUrl = "http://ads.adserver.example/sdkaccount/wwwsdk/getadpos.php";
	private static String mAdWeightUrl2 = "http://ads2.adserver.example/sdkaccount/wwwsdk/getadpos.php";
	private static String mAdIdUrl = "http://ads.adserver.example/sdkaccount/wwwsdk/gateway.php";
	private static String mAdIdUrl2 = "http://ads2.adserver.example/sdkaccount/wwwsdk/gateway.php";
	/**
	 * mLevelUpdateUrl and mLevelDataUrl have no second entry, so their builders return a single
	 * String and a one-element array.
	 */
	private static String mLevelUpdateUrl = "http://update.adserver.example/sdkaccount/wwwsdk/gateway.php";
	private static String mLevelDataUrl = "http://ads2.adserver.example/appfloor/selfpush/gameframe/www/wwwroot/saveFloorMes.php";
	private static void log_v(String tag, String log) {
	}
	/**
	 * num is written in decimal as the isFirst value; packName "a", uuid "u" and num 1 give the
	 * suffix ?packName=a&uuid=u&isFirst=1 on both entries.
	 */
	public static String[] getUrlListFromParameter(String packName, String uuid, int num) {
		String[] url = new String[2];
		
		String parameter = "?packName=" + packName
					+ "&uuid=" + uuid + "&isFirst=" + num;
		url[0] = mUrl + parameter;
		url[1] = mUrl2 + parameter;
		return url;
	}
	
	/**
	 * The packname argument goes under the appPackname key and xmlName under the packname key;
	 * version is written in decimal.
	 */
	public static String[] getAdWeightUrlListFromParameter(String packname, String xmlName, int version) {
		String[] url = new String[2];
		String parameter = "?appPackname=" + packname + "&packname=" + xmlName + "&version=" + version;
		
		url[0] = mAdWeightUrl + parameter;
		url[1] = mAdWeightUrl2 + parameter;
		return url;
	}
	
	public static String[] getAdIdUrlListFromParameter(String packname, String uuid, int version, boolean isEncrypt){
		String sAct = "";
		String sData = "";
		String sTest = "";
		
		// If a put throws, the empty catch swallows it and the later keys are left out, so data
		// can hold fewer than three fields.
		JSONObject data = new JSONObject();
		try {
			data.put("packname", packname);
			data.put("uuid", uuid);
			data.put("version", version);
		} catch (Exception e) { }
		
		// In plain mode the query carries act 100, the raw JSON text and a trailing &test=1.
		sAct = "100";
		sData = data.toString();
		sTest = "&test=1";
		// In encrypt mode act and data are both replaced by AppUtils.getStringForEncrypt output
		// and the test flag is removed, so the query has only act and data.
		if(isEncrypt){
			sAct = AppUtils.getStringForEncrypt(sAct);
			sData = AppUtils.getStringForEncrypt(sData);
			sTest = "";
		}
		
		String[] url = new String[2];
		String parameter = "?act=" + sAct
					+ "&data=" + sData + sTest;
		url[0] = mAdIdUrl + parameter;
		url[1] = mAdIdUrl2 + parameter;
		return url;
	}
	
	/**
	 * Uses the same act/data scheme as getAdIdUrlListFromParameter, with act 101 and a JSON of
	 * packname and md5, but returns one URL string rather than an array.
	 */
	public static String getLevelUpdateUrlFromParameter(String packname, String md5, boolean isEncrypt){
		String sAct = "";
		String sData = "";
		String sTest = "";
		
		JSONObject data = new JSONObject();
		try {
			data.put("packname", packname);
			data.put("md5", md5);
		} catch (Exception e) { }
		
		sAct = "101";
		sData = data.toString();
		sTest = "&test=1";
		if(isEncrypt){
			sAct = AppUtils.getStringForEncrypt(sAct);
			sData = AppUtils.getStringForEncrypt(sData);
			sTest = "";
		}
		
		return mLevelUpdateUrl + "?act=" + sAct
					+ "&data=" + sData + sTest;
	}
	
	/**
	 * param is appended as given after an &, so packname p and param a=1&b=2 give
	 * ?packname=p&a=1&b=2, and an empty param leaves the query ending in &.
	 */
	public static String[] getLevelDataUrlListFromParameter(String packname, String param){
		String[] url = new String[1];
		String parameter = "?packname=" + packname + "&" + param;
		url[0] = mLevelDataUrl + parameter;
		return url;
	}
}
