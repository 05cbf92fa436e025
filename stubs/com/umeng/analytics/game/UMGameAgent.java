// Stand-in for the Umeng game analytics SDK (not rebuilt here): events are recorded in events; the online config is fetched from the stand-in server and kept in SharedPreferences.
package com.umeng.analytics.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UMGameAgent {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private static final String PREFS = "umeng_online_config";
    private static final String CONFIG_URL = "http://oc.umeng.example/check_config_update?appkey=";
    private static final Object lock = new Object();
    private static UmengOnlineConfigureListener listener;
    private static JSONObject pending;

    /**
     * Events are only logged and kept in the public list, never sent, unlike the SDK, which
     * reports them to its servers.
     */
    private static void record(String event) {
        Log.v("StandIn", "UMGameAgent." + event);
        events.add(event);
    }

    /**
     * Only logs, where the SDK sets up its game agent.
     */
    public static void init(Context context) {
        Log.v("StandIn", "UMGameAgent.init");
    }

    public static void updateOnlineConfig(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread thread = new Thread(() -> fetchOnlineConfig(app), "UmengOnlineConfig");
        thread.setDaemon(true);
        thread.start();
    }

    private static void fetchOnlineConfig(Context context) {
        String url = CONFIG_URL + context.getPackageName();
        JSONObject data;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code != 200) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                data = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.w("StandIn", "UMGameAgent online config fetch failed, old values kept: " + e);
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putString(key, data.optString(key));
        }
        editor.commit();
        Log.v("StandIn", "UMGameAgent online config received: " + data);
        UmengOnlineConfigureListener target;
        synchronized (lock) {
            target = listener;
            if (target == null) pending = data;
        }
        if (target != null) target.onDataReceived(data);
    }

    public static String getConfigParams(Context context, String key) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        return value == null ? "" : value;
    }

    public static void setOnlineConfigureListener(UmengOnlineConfigureListener l) {
        JSONObject data;
        synchronized (lock) {
            listener = l;
            data = pending;
            if (l != null) pending = null;
        }
        if (l != null && data != null) {
            Log.v("StandIn", "UMGameAgent hands the pending online config to the new listener");
            l.onDataReceived(data);
        }
    }

    public static void onEvent(Context context, String eventId) { record("onEvent(" + eventId + ")"); }
    public static void startLevel(String level) { record("startLevel(" + level + ")"); }
    public static void finishLevel(String level) { record("finishLevel(" + level + ")"); }
    public static void onResume(Context context) { record("onResume()"); }
    public static void onPause(Context context) { record("onPause()"); }
}
