/*
 * Keeps the install referrer from a referrer broadcast in a preferences file, collects device ids
 * and a deep link, and reports a launch each time the app comes to the foreground or
 * sendDeepLinkData is called. The singleton's fields are read when a report is built, so
 * setImeiData, setAndroidIdData and startTracking's dev key must come first to be included. The
 * report is a URL with encoded query parameters, requested on a new thread.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

/**
 * Install tracking: keeps the install referrer and the device ids, and reports each launch with
 * them to the tracking server.
 */
public class ReferrerReceiver {
	private static final ReferrerReceiver instance = new ReferrerReceiver();
	private static final String mTrackingUrl = "http://tracking.example/api/launch";
	// 安装来源保存在应用的设置中,下次启动的进程也能上报
	private static final String settingName = "Cocos2dxPrefsFiles";
	private static final String key_referrer = "installReferrer";
	/**
	 * Empty until set, so a report sent before then carries an empty parameter.
	 */
	private String imei = "";
	private String androidId = "";
	private String deepLink = "";
	private String devKey = "";

	public static ReferrerReceiver getInstance() {
		return instance;
	}

	public void onReceive(Context context, Intent intent) {
		// A broadcast without the extra leaves the stored referrer unchanged; a new one replaces
		// it.
		String value = intent.getStringExtra("referrer");
		if (value != null) {
			context.getSharedPreferences(settingName, 0).edit().putString(key_referrer, value).commit();
			AppsFlyerLogger.afLog("referrer:" + value);
		}
	}

	public void setImeiData(String imei) {
		this.imei = imei;
	}

	public void setAndroidIdData(String androidId) {
		this.androidId = androidId;
	}

	public void startTracking(Application application, String devKey) {
		this.devKey = devKey;
		ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
		// Started from the running activity, so the app is in the foreground already.
		tracker.foreground = true;
		tracker.paused = false;
		// Every change to foreground reports a launch; going to background is only logged.
		tracker.listeners.add(new ActivityLifecycleListener() {
			@Override
			public void onBecameForeground(Activity activity) {
				reportLaunch(activity);
			}

			@Override
			public void onBecameBackground(Activity activity) {
				AppsFlyerLogger.afLog("background:" + activity.getLocalClassName());
			}
		});
		// Only activity changes after this call reach the tracker, which is why its state is
		// preset above.
		application.registerActivityLifecycleCallbacks(tracker);
	}

	// 保存启动的 deep link,并上报这次启动
	public void sendDeepLinkData(Activity activity) {
		// An activity with no intent or no data keeps the previous deepLink.
		Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
		if (data != null) {
			deepLink = data.toString();
		}
		reportLaunch(activity);
	}

	private void reportLaunch(Activity activity) {
		try {
			// An unset referrer reads as empty and is sent as an empty parameter.
			String referrer = activity.getSharedPreferences(settingName, 0).getString(key_referrer, "");
			// Each value is encoded, so for example a referrer "a=1&b=2" is sent as
			// "a%3D1%26b%3D2" and stays one parameter.
			final String url = mTrackingUrl + "?devkey=" + enc(devKey) + "&packname=" + enc(activity.getPackageName())
					+ "&referrer=" + enc(referrer) + "&imei=" + enc(imei) + "&android_id=" + enc(androidId)
					+ "&deeplink=" + enc(deepLink);
			// Failures, whether building the URL or sending the request, are only logged.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						OfferTrackingHelper.getInputStreamFromUrl(url).close();
						AppsFlyerLogger.afLog("launch reported");
					} catch (Exception e) {
						AppsFlyerLogger.afLogE("launch report failed", e);
					}
				}
			}).start();
		} catch (Exception e) {
			AppsFlyerLogger.afLogE("launch report failed", e);
		}
	}

	private static String enc(String s) throws Exception {
		// null becomes empty and a space becomes "+"; UTF-8 is always available, so the declared
		// exception is not raised for it.
		return URLEncoder.encode(s == null ? "" : s, "UTF-8");
	}
}
