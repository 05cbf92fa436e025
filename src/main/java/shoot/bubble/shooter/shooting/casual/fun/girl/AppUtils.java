/*
 * Shared helpers: logging switched by isLog, HTTP GET and POST openers, a bitmap download built on
 * the GET, string access to the "Cocos2dxPrefsFiles" preferences, bitmap byte size and the
 * advertising id. The network helpers return null on any failure instead of throwing. They block
 * the caller until the server answers, and getIdThread does too, because it waits for its worker
 * thread.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtils {
	/**
	 * False by default, so log_v and log_e print nothing until it is set.
	 */
	public static boolean isLog = false;
	private static String mSettingName = "Cocos2dxPrefsFiles";
	public static void log_v(String tag, String str) {
		if (isLog) {
			Log.v(tag,str);
		}
	}
	public static void log_e(String tag, String str) {
		if (isLog) {
			Log.e(tag,str);
		}
	}
	 public static Bitmap getBitmapForUri(Activity activity,Uri uri) {
			try {
				// Any failure, including a null stream or a decode error, ends in a null result.
				InputStream inputStream = getInputStreamFromUrl(uri.toString());
				if (inputStream != null) {
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
					inputStream.close();
					return bitmap;
				}
			} catch (Exception e) {
			}
			
			return null;
		}
	 /**
	  * On success the caller owns the returned stream and must close it.
	  */
	 public static InputStream getInputStreamFromUrl(String urlAddress)
		{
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
			// The connection is dropped only on failure; on success it stays open for the stream.
			if (urlConnection != null) urlConnection.disconnect();
	    }
		return inputStream;
	}
	 public static void putStringForKey(Activity activity, String key, String value) {
			SharedPreferences settings = activity.getSharedPreferences(
					mSettingName, 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(key, value);
			// commit writes synchronously before returning.
			editor.commit();
		}

		public static String getStringForKey(Activity activity, String key) {
			SharedPreferences prefs = activity.getSharedPreferences(mSettingName,
					0);
			// A missing key reads as "".
			return prefs.getString(key, "");
		}
	  @SuppressLint("NewApi")
	public static long getBitmapSize(Bitmap bitmap){
	        // Older APIs compute the size from rows, for example 400 bytes per row times 100 rows
	        // gives 40000.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
	            return bitmap.getByteCount();
	        }
	        // Pre HC-MR1
	        return bitmap.getRowBytes() * bitmap.getHeight();
	    }
	// 服务器请求参数的编码
	public static String getStringForEncrypt(String str) {
		return SdkUtils.getStringForEncrypt(str);
	}

	/**
	 * The advertising id, read on a thread of its own (it may not be read on the UI thread); "" on
	 * failure.
	 */
	public static String getIdThread(final Activity activity) {
		// A one-element array lets the anonymous Runnable hand back its result, since captured
		// locals must be final.
		final String[] id = { "" };
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					id[0] = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
				} catch (Exception e) {
					log_v("tao", "getId error:" + e.getMessage());
				}
			}
		});
		thread.start();
		try {
			// Blocks the caller until the lookup ends; if interrupted, whatever id[0] holds then
			// is returned.
			thread.join();
		} catch (InterruptedException e) {
		}
		return id[0] == null ? "" : id[0];
	}

	// POST 到每个地址,返回第一个应答的
	public static InputStream getPostInputStreamFromUrlList(String[] urlList) {
		for (String urlAddress : urlList) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(urlAddress).openConnection();
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);
				// Opening and closing the output stream sends the POST with an empty body.
				conn.getOutputStream().close();
				// A non-200 status or an exception moves on to the next address; null if none
				// answers.
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					return conn.getInputStream();
				}
			} catch (Exception e) {
				log_v("tao", "post error:" + e.getMessage());
			}
		}
		return null;
	}
}
