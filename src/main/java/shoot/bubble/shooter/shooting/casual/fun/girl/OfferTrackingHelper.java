/*
 * Gathers device identifiers and reports them to install-tracking services. init puts the IMEI and
 * Android ID into the ReferrerReceiver singleton, then starts tracking with a dev key and sends
 * deep-link data. startOfferWallTrack connects Tapjoy on the calling thread and hands startFyber
 * to a new thread, since startFyber blocks. It looks up the public IP through getIpAddressNet,
 * reads the IMEI, Android ID and advertising id, and sends a GET to the Fyber URL with them as
 * query parameters. getInputStreamFromUrl and getStringForInputStream are the shared HTTP helpers.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.tapjoy.Tapjoy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * This class contains all offer-tracking-related methods.
 */
public class OfferTrackingHelper {

    /**
     * This method serves as the main entry point for starting AppsFlyer
     * tracking.
     * 
     * @param activity
     *            The activity
     * @param appsFlyerId
     *            The AppsFlyer tracking development key
     */
    public static void init(Activity activity, String appsFlyerId) {
        // Try to get phone id and to report to appsflyer
        try {
            // getDeviceId needs the READ_PHONE_STATE permission and throws SecurityException
            // without it; the empty catch lets init skip the IMEI and go on to the Android ID.
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getDeviceId();

            // The receiver is only ever given non-null values, so a device without a telephony id
            // leaves its IMEI data unset.
            if ( deviceId != null ) {
                ReferrerReceiver.getInstance().setImeiData(deviceId); // Set the
                                                                      // IMEI
                                                                      // data
            }
        } catch ( Exception ex ) {
        }

        try {
            // Each identifier has its own try block, so one failing lookup does not stop the
            // others or the tracking start below.
            String android_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

            if ( android_id != null ) {
                ReferrerReceiver.getInstance().setAndroidIdData(android_id); // Set
                                                                             // the
                                                                             // Android
                                                                             // ID
            }

        } catch ( Exception ex ) {
        }

        try {
            // Fall back to the dev key from the string resources
            if ( appsFlyerId == null || appsFlyerId.equals("") ) {
                appsFlyerId = activity.getResources().getString(StringIds.bowl);
            }

            Log.v("Del:", "appsFlyerId:" + appsFlyerId);

            // Both calls share one try block, so if startTracking throws, sendDeepLinkData is
            // skipped and only the stack trace is printed.
            ReferrerReceiver.getInstance().startTracking(activity.getApplication(), appsFlyerId);
            ReferrerReceiver.getInstance().sendDeepLinkData(activity);
        }
        catch ( Exception ex ) {
            ex.printStackTrace();
        }
    }

    /**
     * This method starts offer wall tracking.
     * 
     * @param activity
     *            The activity
     * @param tapjoyKey
     *            The Tapjoy tracking key.
     */
    public static void startOfferWallTrack(Activity activity, String tapjoyKey, String fyberKey, String fyberUrl) {
        Log.v("Del:", "startOfferWallTrack");

        // Start tapjoy tracker
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        // The logging option is passed as the string "true", not a Boolean.
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        // Only null skips Tapjoy; an empty key is still passed to connect, and any exception it
        // throws is printed without stopping the Fyber step.
        if ( tapjoyKey != null ) {
            Log.v("Del:", "tapjoy:" + tapjoyKey);
            try {
                Tapjoy.connect(activity, tapjoyKey, connectFlags, new TapjoyConnectCallback());
            }
            catch ( Exception ex ) {
                ex.printStackTrace();
            }
        }

        // Start fyber tracker
        Thread thread = new Thread(new FyberLaunchTask(activity, fyberKey, fyberUrl));
        // The thread is neither joined nor kept, so this method returns at once and startFyber's
        // outcome is never reported back.
        thread.start();

    }

    /**
     * Runs on the worker thread from startOfferWallTrack, because both the HTTP calls and
     * getAdvertisingIdInfo block and the latter throws IllegalStateException on the main thread.
     */
    public static void startFyber(Activity activity, String fyberKey, String fyberUrl) {

        // A null or empty key returns before any network traffic, including the IP lookup.
        if ( fyberKey == null || fyberKey.equals("") ) {
            return;
        }

        // Get the public IP address from an external service
        String ip = getIpAddressNet(activity);

        // getIpAddressNet returns "" on any failure, so ip may be empty here and the request below
        // still goes out with an empty ip parameter.
        Log.v("Del:", ip);

        // Empty defaults make String.format always emit every parameter, blank when a lookup
        // fails.
        String imei = "";
        String android_id = "";
        String google_id = "";
        String google_is_limit_tracking = "";

        // Phone Id
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

            // Use reflection to get the device id
            Class[] parms = {};
            // Reflection reaches the same getDeviceId; a SecurityException from a missing
            // permission arrives wrapped in InvocationTargetException, which the generic catch
            // turns into the warning log.
            Method m = telephonyManager.getClass().getMethod("getDeviceId", parms);
            Object[] args = {};
            String deviceId = (String) m.invoke(telephonyManager, args);

            if ( deviceId != null ) {
                imei = deviceId;
            }

        }
        catch ( Exception ex ) {
            Log.v("Del:", "WARNING:READ_PHONE_STATE is missing");
        }

        // Android id
        try {
            String android_id_cand = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if ( android_id_cand != null ) {
                android_id = android_id_cand;
            }
        }
        catch ( Exception ex ) {
        }

        // Google advertising id
        try {
            // If Play services is absent, forName throws ClassNotFoundException, jumping to the
            // catch and leaving both Google fields empty.
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");

            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity);

            google_id = idInfo.getId();
            // The limit-tracking flag is sent as "true" or "false" alongside the id rather than
            // suppressing it.
            google_is_limit_tracking = Boolean.toString(idInfo.isLimitAdTrackingEnabled());

        }
        catch ( Exception ex ) {
            ex.printStackTrace();
        }

        // With fyberKey "k" and every lookup failed, the query is
        // "?appid=k&answer_received=0&device_id=&android_id=&ip=&google_ad_id=&google_ad_id_limited_tracking_enabled=".
        String urlParms = String
                .format("?appid=%s&answer_received=0&device_id=%s&android_id=%s&ip=%s&google_ad_id=%s&google_ad_id_limited_tracking_enabled=%s",
                        fyberKey, imei, android_id, ip, google_id, google_is_limit_tracking);

        // The query is appended directly, so fyberUrl is expected to end at its path with no query
        // of its own.
        String url = fyberUrl + urlParms;

        Log.v("Del:", "url:" + url);

        try {
            // Only making the request matters; the body is never read. A null stream from a failed
            // request makes close throw NullPointerException, which the empty catch absorbs.
            InputStream inputStream = getInputStreamFromUrl(url);
            inputStream.close();
        }
        catch ( Exception ex ) {
        }

    }

    /**
     * Opens a GET request to the url and returns its stream, or null on failure.
     */
    public static InputStream getInputStreamFromUrl(String urlString) {

        // in stays null on any failure, so every caller must cope with a null return.
        InputStream in = null;

        URL url = null;
        URLConnection conn = null;

        try {
            url = new URL(urlString);
            conn = url.openConnection();

            // For a non-HTTP URL this cast throws ClassCastException, which lands in the catch and
            // yields null.
            HttpURLConnection connection = (HttpURLConnection) conn;

            // GET and doInput are already HttpURLConnection defaults; setting them here only makes
            // the request explicit.
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            in = connection.getInputStream();

        }
        catch ( Exception ex ) {
            // conn is null when the URL fails to parse, and instanceof is false for null, so
            // disconnect only runs on a connection that was actually opened.
            if ( conn instanceof HttpURLConnection ) {
                ((HttpURLConnection) conn).disconnect();
            }
        }

        return in;

    }

    /**
     * Read string from stream
     */
    public static String getStringForInputStream(InputStream is) {
        // Returns "" for a null stream (read throws NullPointerException) or any read error; bytes
        // read before an error are dropped because toString only runs after the loop ends.
        String contentString = "";
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int c = 0;
            // Reads one byte per call until -1, buffering the whole body in memory.
            while ( (c = is.read()) != -1 )
                baos.write(c);
            // Bytes are decoded with the platform default charset.
            contentString = baos.toString();
        }
        catch ( Exception ex ) {
        }

        return contentString;
    }

    public static String getIpAddressNet(Activity activity) {
        String ipAddr = "";

        try {
            String url = "http://pv.sohu.com/cityjson?ie=utf-8";

            InputStream inputStream = getInputStreamFromUrl(url);
            String retStr = getStringForInputStream(inputStream);
            // A null stream first becomes "" in getStringForInputStream, then close throws
            // NullPointerException, so the method returns "".
            inputStream.close();

            // Without an "=" index 1 does not exist and the exception yields ""; a second "="
            // would cut the JSON short at that point.
            String getJson = retStr.split("=")[1];

            // get throws JSONException when "cip" is missing, again returning "", and toString
            // also accepts a non-string cip value.
            ipAddr = new JSONObject(getJson).get("cip").toString();

        }
        catch ( Exception ex ) {
            ex.printStackTrace();
        }

        return ipAddr;

    }

}
