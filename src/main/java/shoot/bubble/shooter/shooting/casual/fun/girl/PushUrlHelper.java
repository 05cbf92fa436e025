/*
 * Talks to a push gateway. getUrlFromParameter builds a GET address from an action number and JSON
 * data, getInputStreamFromUrl opens it, and getJSONObjectForInputStream parses the reply. A
 * separate page address is assembled by setUrlHtml and read back through getUrlHtml.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUrlHelper {
	private static String mUrlAddress = "http://push.example/selfpush/selfpush/gameframe/www/wwwroot/gateway.php";
	/**
	 * Empty until setUrlHtml is called.
	 */
	private static String mUrlHtml = "";
	public static InputStream getInputStreamFromUrl(String urlAddress)
		{
		InputStream inputStream = null;
		// Returns null on any failure; the caller must close a returned stream.
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(urlAddress);
			urlConnection = (HttpURLConnection) url.openConnection();  //创建"HttpURLConnection"对象
			urlConnection.setRequestMethod("GET");   //指定请求方式为"GET"
			urlConnection.setDoInput(true);   //设置允许输入
			urlConnection.connect();  //建立连接
			inputStream = urlConnection.getInputStream();
	        }catch (Exception e){
        	e.printStackTrace();
			if (urlConnection != null) urlConnection.disconnect();
        }
		return inputStream;
	}

    /**
     * @param isEncrypt 是否加密
     */
	public static String getUrlFromParameter(int act, JSONObject data, boolean isEncrypt) {
        String sAct = "" + act;
        // Data is wrapped in brackets and, unlike in ReferrerActivity, not URL-encoded here.
        String sData = "["+ data.toString() + "]";
        String sTest = "&test=1";
        if (isEncrypt) {
            sAct = SdkUtils.getStringForEncrypt(sAct);
            sData = SdkUtils.getStringForEncrypt(sData);
            sTest = "";
        }
		// act 5 with {"a":1} and no encryption gives "?act=5&data=[{"a":1}]&test=1"; with
		// encryption both values are replaced and the test flag is dropped.
		return mUrlAddress + "?act="+sAct+"&data="+ sData + sTest;
	}
	public static JSONObject getJSONObjectForInputStream(InputStream inputStream) {
		String data_string = SdkUtils.getStringForInputStream(inputStream);
		//返回数据
		SdkUtils.log_v("tao", "data_string:"+data_string);
		JSONObject json = null;
		// A reply of "0" or a parse error gives null.
		if (!data_string.equals("0")) {
			try {
				//解析json
				json = new JSONObject(data_string);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return json;
	}
	public static void setUrlHtml(String selfPackName,int adid,int language,String direction) {
		// Needs LocaleHelper.init first, since getCountry reads its activity.
		String country = LocaleHelper.getCountry();
		mUrlHtml = "http://push.example/selfpush/selfpush/gameframe/www/wwwroot/pushview/selfpush.php?frompackname="+selfPackName+"&pushgameid="+adid+"&lan="+language+"&screen="+direction+"&country="+country;
	}
	public static String getUrlHtml() {
		return mUrlHtml;
	}
}
