package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUtils2 {
	public static boolean isLog = false;

	public static void log_v(String tag, String str) {
		if (isLog) {
			Log.v(tag, str);
		}
	}

	/**
	 * The advertising id, read on a thread of its own (it may not be read on the UI thread); "" on
	 * failure.
	 */
	public static String getIdThread(final Activity activity) {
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
				conn.getOutputStream().close();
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
