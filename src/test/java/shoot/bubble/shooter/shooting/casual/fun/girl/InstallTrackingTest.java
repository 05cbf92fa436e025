/*
 * Checks what the game reports about installs and launches; each test reads the URLs StandInServer
 * recorded and matches them by substring. A launch report goes out at start-up and after each
 * return from the background. ActivityLifecycleTracker decides that the game is in the background
 * only after CHECK_DELAY, so the tests wait real time around it. Install referrers arrive by
 * broadcast and are throttled through the referrer_timestamp preference. Deep links go through
 * ReferrerActivity to an act=104 report. The last tests cover the offer-wall report, MessageQueue
 * order, preference helpers, bitmap download and AppRecordStore.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class InstallTrackingTest {
    /**
     * A substring of the tracking host; every request whose URL contains it counts as a launch
     * report.
     */
    private static final String TRACKING = "tracking.example";

    private ActivityController<GameActivity> game;

    /** Starts the game; @After lets its start-up chain run out (launch report, deploy ad 1 s later) in this test. */
    private ActivityController<GameActivity> start() {
        game = Host.start();
        Host.waitForAdInit();
        return game;
    }

    @After
    public void finishStartUp() {
        if (game != null) {
            waitFor(TRACKING, 1);
            Host.pump(1500);
        }
    }

    /**
     * Pumps in 50 ms steps until count matching requests have been recorded or 10 s have passed.
     * It returns the list as it then stands, which may be shorter, so callers assert the size
     * themselves.
     */
    private static List<StandInServer.Request> waitFor(String part, int count) {
        long end = System.currentTimeMillis() + 10000;
        while (StandInServer.requestsTo(part).size() < count && System.currentTimeMillis() < end) {
            Host.pump(50);
        }
        return StandInServer.requestsTo(part);
    }

    private static String lastUrl(String part) {
        List<StandInServer.Request> list = StandInServer.requestsTo(part);
        // The newest matching request; this throws IndexOutOfBoundsException if none was recorded.
        return list.get(list.size() - 1).url;
    }

    private static void broadcast(String referrer) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to the receiver before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Pause, the background check, then resume: a new launch report comes. */
    private static String backgroundAndBack(ActivityController<GameActivity> controller) {
        // Counting first lets the assertion demand exactly one new report for this trip to the
        // background.
        int before = StandInServer.requestsTo(TRACKING).size();
        controller.pause();
        // The wait is real time, CHECK_DELAY plus a 300 ms margin, so the tracker's background
        // check has had time to run while the game is paused.
        sleep(ActivityLifecycleTracker.CHECK_DELAY + 300);
        controller.resume();
        assertEquals(before + 1, waitFor(TRACKING, before + 1).size());
        return lastUrl(TRACKING);
    }

    private static ActivityLifecycleTracker tracker() {
        // Application keeps its registered lifecycle callbacks in a private list, read here by
        // reflection; the first ActivityLifecycleTracker found is used.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object c : callbacks) {
            if (c instanceof ActivityLifecycleTracker) return (ActivityLifecycleTracker) c;
        }
        throw new AssertionError("no tracker registered");
    }

    private static int backgroundLogs() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppsFlyer")) {
            // Each match is one background notice logged for GameActivity, so the count shows how
            // often the tracker told its listeners.
            if (item.msg.equals("background:GameActivity")) n++;
        }
        return n;
    }

    /** Starts the game, sends a first referrer through the manifest's receiver, waits for the start-up launch report. */
    private ActivityController<GameActivity> startWithReferrer(String referrer) {
        game = Host.start();
        // A stored timestamp one minute old puts this broadcast well outside the 2 s window in
        // which a later referrer is ignored.
        PreferenceStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis() - 60000));
        // Sent before waiting for ad initialisation, so the referrer is already held when the
        // start-up launch report is built.
        broadcast(referrer);
        Host.waitForAdInit();
        assertEquals(1, waitFor(TRACKING, 1).size());
        return game;
    }

    @Test
    public void installReferrer_broadcastIsKeptAndReportedAtLaunch() {
        startWithReferrer("utm_source=first&x=1");
        // The referrer travels URL-encoded: "=" becomes %3D and "&" becomes %26. The URL is the
        // failure message.
        assertTrue(lastUrl(TRACKING), lastUrl(TRACKING).contains("referrer=utm_source%3Dfirst%26x%3D1"));
    }

    @Test
    public void installReferrer_receivedByAnEarlierProcessIsReportedAtLaunch() {
        Host.reset();
        PreferenceStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis() - 60000));
        broadcast("utm_source=earlier"); // in a process that ends before the player opens the game
        // start() runs Host.reset again, which empties ReferrerReceiver's String fields, so the
        // referrer can reach the report only through what the receiver stored.
        start();
        // The trailing "&" proves that the value ends there and is followed by the next parameter.
        assertTrue(waitFor(TRACKING, 1).get(0).url.contains("referrer=utm_source%3Dearlier&"));
    }

    @Test
    public void installReferrer_secondWithin2sIgnored_after2sHandled() {
        ActivityController<GameActivity> controller = startWithReferrer("kept-a");
        // Sent right after the first referrer, inside the 2 s window, so the next report must
        // still carry kept-a.
        broadcast("ignored-b");
        assertTrue(backgroundAndBack(controller).contains("referrer=kept-a&"));
        // Moving the stored time 2100 ms back puts it more than 2 s in the past, so the next
        // broadcast falls outside the window.
        PreferenceStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis() - 2100));
        broadcast("handled-c");
        assertTrue(backgroundAndBack(controller).contains("referrer=handled-c&"));
    }

    private static ActivityController<ReferrerActivity> openDeepLink(Uri data) {
        Host.reset();
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        if (data != null) {
            Application app = RuntimeEnvironment.getApplication();
            // For a link, the manifest must route the VIEW intent to ReferrerActivity. With null
            // data this check is skipped and the activity is built directly.
            assertEquals(ReferrerActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        return Robolectric.buildActivity(ReferrerActivity.class, intent).setup();
    }

    @Test
    public void deepLink_savesChannelReports104AndFinishes() throws Exception {
        ActivityController<ReferrerActivity> controller = openDeepLink(Uri.parse("bubbleshooter://open?src=mail&c=7"));
        assertTrue(controller.get().isFinishing());
        // The raw link is saved unchanged, while the act=104 report below carries it
        // percent-encoded in info.referrer.
        assertEquals("bubbleshooter://open?src=mail&c=7", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Cocos2dxPrefsFiles", 0).getString("um_ReferrerChannel", null));
        Uri sent = Uri.parse(waitFor("act=104", 1).get(0).url);
        assertEquals("analysis.example", sent.getHost());
        // The data parameter is a JSON array whose first object holds packname and an info object.
        JSONObject data = new JSONArray(sent.getQueryParameter("data")).getJSONObject(0);
        assertEquals("shoot.bubble.shooter.shooting.casual.fun.girl", data.getString("packname"));
        JSONObject info = data.getJSONObject("info");
        assertEquals("en", info.getString("language"));
        assertEquals(1, info.getInt("versionCode"));
        assertEquals("bubbleshooter%3A%2F%2Fopen%3Fsrc%3Dmail%26c%3D7", info.getString("referrer"));
    }

    @Test
    public void deepLink_withoutData_sendsNothingAndFinishes() {
        ActivityController<ReferrerActivity> controller = openDeepLink(null);
        assertTrue(controller.get().isFinishing());
        // An absence cannot be waited for, so a fixed 300 ms passes before checking that no
        // act=104 request came.
        sleep(300);
        assertEquals(0, StandInServer.requestsTo("act=104").size());
    }

    /** Starts the game on a device with an IMEI (READ_PHONE_STATE granted) and an Android id. */
    private ActivityController<GameActivity> startWithIds() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission, IMEI and Android id are set before start, so the very first launch
        // report can include them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("imei-42");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-42");
        return start();
    }

    @Test
    public void installTracking_reportsLaunchAndTellsBackgroundOnce() {
        ActivityController<GameActivity> controller = startWithIds();
        String url = waitFor(TRACKING, 1).get(0).url;
        assertTrue(url, url.startsWith("http://tracking.example/api/launch?devkey=bowl-dev-key&"));
        assertTrue(url, url.contains("&imei=imei-42&android_id=aid-42&"));
        controller.pause();
        // Two check periods plus a margin: the notice must still appear once, not once per check.
        sleep(2 * ActivityLifecycleTracker.CHECK_DELAY + 300);
        assertEquals(1, backgroundLogs());
        controller.resume();
        assertEquals(2, waitFor(TRACKING, 2).size());
    }

    @Test
    public void installTracking_givenKeyWins_androidIdSentWithoutPhonePermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Without phone-state permission there is no IMEI, but the Android id must still be sent.
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-42");
        ActivityController<GameActivity> controller = start();
        String url = waitFor(TRACKING, 1).get(0).url;
        assertTrue(url, url.contains("&android_id=aid-42&"));
        // A key passed to init after start replaces the default bowl-dev-key in the next report.
        OfferTrackingHelper.init(controller.get(), "given-key");
        waitFor(TRACKING, 2);
        assertTrue(lastUrl(TRACKING).contains("devkey=given-key&"));
    }

    @Test
    public void installTracking_quickResumeTellsNothing_throwingListenerDoesNotStopOthers() {
        ActivityController<GameActivity> controller = start();
        waitFor(TRACKING, 1);
        final List<String> told = Collections.synchronizedList(new ArrayList<String>());
        ActivityLifecycleTracker tracker = tracker();
        // The throwing listener goes first in the list, ahead of the recorder added last. The
        // recorder hearing both events shows that one failing listener does not stop the rest.
        tracker.listeners.add(0, new ActivityLifecycleListener() {
            @Override public void onBecameForeground(Activity a) { throw new IllegalStateException("boom"); }
            @Override public void onBecameBackground(Activity a) { throw new IllegalStateException("boom"); }
        });
        tracker.listeners.add(new ActivityLifecycleListener() {
            @Override public void onBecameForeground(Activity a) { told.add("foreground"); }
            @Override public void onBecameBackground(Activity a) { told.add("background"); }
        });
        // Resuming right after pausing, before CHECK_DELAY runs out, must produce no background
        // notice and no listener call.
        controller.pause();
        controller.resume();
        sleep(ActivityLifecycleTracker.CHECK_DELAY + 300);
        assertEquals(0, backgroundLogs());
        assertTrue(told.isEmpty());
        // A real stay in the background then tells background once, and foreground on return, in
        // that order.
        backgroundAndBack(controller);
        assertEquals(1, backgroundLogs());
        assertEquals("[background, foreground]", told.toString());
    }

    @Test
    public void offerWall_tapjoyConnectsAndFyberReportHasIdsAndIp() {
        startWithIds();
        String url = waitFor("fyber.example", 1).get(0).url;
        // The URL starts with the app id and carries the device and Android ids. It ends with an
        // ip, the advertising id from Host and a false limited-tracking flag.
        assertTrue(url, url.startsWith("http://fyber.example/installs?appid=fyber-app-1&"));
        assertTrue(url, url.contains("&device_id=imei-42&android_id=aid-42&"));
        assertTrue(url, url.endsWith("&ip=127.0.0.1&google_ad_id=" + Host.AD_ID
                + "&google_ad_id_limited_tracking_enabled=false"));
        // The report comes with exactly one cityjson request.
        assertEquals(1, StandInServer.requestsTo("cityjson").size());
        boolean connected = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StandIn")) {
            // The connect call is seen only through its log line under the StandIn tag.
            connected |= item.msg.equals("Tapjoy.connect tapjoy-key-1");
        }
        assertTrue(connected);
    }

    @Test
    public void offerWall_emptyFyberKeySendsNothing() {
        Host.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty key, neither the report nor the cityjson request is sent.
        OfferTrackingHelper.startOfferWallTrack(activity, null, "", "http://fyber.example/empty");
        sleep(300);
        assertEquals(0, StandInServer.requestsTo("fyber.example/empty").size());
        assertEquals(0, StandInServer.requestsTo("cityjson").size());
    }

    @Test
    public void messageQueue_popsInPushOrderThenNull() {
        MessageQueue queue = MessageQueue.getInstance();
        // MessageQueue is a singleton that Host.reset does not touch, so leftover messages are
        // drained first.
        while (queue.pop() != null) { }
        queue.push("one");
        queue.push("two");
        assertEquals("one", queue.pop().msg);
        assertEquals("two", queue.pop().msg);
        assertNull(queue.pop());
    }

    @Test
    public void utilities_preferencesBitmapAndAppRecords() {
        GameActivity activity = start().get();
        // A key that was never written reads as "", not null.
        assertEquals("", AppUtils.getStringForKey(activity, "tracking_k"));
        AppUtils.putStringForKey(activity, "tracking_k", "v1");
        // Each helper reads what the other wrote, so both use the same store.
        assertEquals("v1", PreferenceLog.getStringForKey(activity, "tracking_k"));
        PreferenceLog.putStringForKey(activity, "tracking_k", "v2");
        assertEquals("v2", AppUtils.getStringForKey(activity, "tracking_k"));

        Bitmap bitmap = AppUtils.getBitmapForUri(activity, Uri.parse("http://cdn.example/img/icon.png"));
        assertNotNull(bitmap);
        // The served icon.png is 8 pixels wide.
        assertEquals(8, bitmap.getWidth());
        // A null response makes the server answer 404, and getBitmapForUri then returns null.
        StandInServer.setResponse("missing.png", null);
        assertNull(AppUtils.getBitmapForUri(activity, Uri.parse("http://cdn.example/missing.png")));

        // A set name used by no other test keeps its contents to this test.
        String set = "trackingTestSet";
        AppRecordStore.addPackNameForAppSet(set, "com.a");
        AppRecordStore.addPackNameForAppSet(set, "com.b");
        assertTrue(AppRecordStore.isPackNameForAppSet(set, "com.a"));
        AppRecordStore.removePackNameForAppSet(set, "com.a");
        assertEquals("[com.b]", AppRecordStore.getAppSet(set).toString());
        AppRecordStore.putTimeForApp("com.b");
        assertEquals(false, AppRecordStore.isOverdueForApp("com.b"));
        // Times are kept as whole hours since the epoch under the package name plus "_time".
        // Writing the current hour minus 13 (for example 480000 - 13 = 479987) makes com.b
        // overdue, so the limit is under 13 hours.
        SdkUtils.putLongForKey("com.b_time", System.currentTimeMillis() / 3600000 - 13);
        assertTrue(AppRecordStore.isOverdueForApp("com.b"));
    }
}
