/*
 * Receives a VIEW intent with a data URI and records it as the referrer channel in the
 * "Cocos2dxPrefsFiles" preferences. It then reports that URI, with package name, language and
 * version code, through a ReferrerUploadTask on a new thread, and closes at once without showing
 * anything. Exceptions in onCreate are caught and ignored. ReferrerUploadTask uses the static URL
 * helpers here to build and send its request.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

public class ReferrerActivity extends Activity {
	
	private static String mUrlAddress = "http://analysis.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Intent intent = getIntent();
			// Only VIEW intents that carry data are stored and reported.
			if (intent.getAction().equals(Intent.ACTION_VIEW)) {
				Uri data = intent.getData();
				if (data != null) {
					// 存储referrerChannel
	                putReferrerChannel(this,data.toString());
					Log.v("referrer", "GizmosActivity:"+data.toString());
					String packname = getPackageName();
					//language
					String language = getLanguage();
					//versionCode
					int versionCode = getVersionCode(this);
					ReferrerUploadTask referrerUploadTask = new ReferrerUploadTask(this, language, versionCode, data,
								packname);
					//referrer
					new Thread(referrerUploadTask).start();
				}
			}
			finish();
			
		} catch (Exception e) {
		}

	}
	//存储referrerChannel Preferences
	public static void putReferrerChannel(Context mContext, String referrerChannel) {
		// This is the same file AppUtils reads, so AppUtils.getStringForKey with
		// "um_ReferrerChannel" returns this value.
		SharedPreferences settings = mContext.getSharedPreferences("Cocos2dxPrefsFiles", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("um_ReferrerChannel", referrerChannel);				
		editor.commit();
	}
	//返回versionCode
	public static int  getVersionCode(Context mContext) {
		// Stays 0 if the package lookup fails.
		int versionCode = 0;
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			versionCode = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}
	
	//返回language
	public static String getLanguage()
	{
		return Locale.getDefault().getLanguage();
	}

	public static String getUrlFromParameter(int act, JSONObject data) {
		// The bracketed JSON is Uri-encoded and "&test=1" is always appended.
		return mUrlAddress + "?act="+act+"&data="+ Uri.encode("["+ data.toString() + "]") + "&test=1";
	}
	
	public static InputStream getInputStreamFromUrl(String urlAddress)
		{
		// Returns null on any failure; a returned stream is the caller's to close.
		InputStream inputStream = null;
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
	}}
