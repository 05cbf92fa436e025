/*
 * Helpers shared by the start class and the tests. reset must run before each launch, because the
 * program keeps its state in statics that outlive a Robolectric activity. start combines reset, an
 * optional server response and launch; launch alone lets a caller set responses after its own
 * reset. pump and waitForAdInit drive the main looper on wall-clock deadlines. pump also finishes
 * the page load that PopularizeManager waits for, which Robolectric's WebView never reports on its
 * own.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.umeng.analytics.game.UMGameAgent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;

import standin.StandInServer;

/** The host's part for the start and the tests: server, top task, looper, page loads. */
final class Host {
    /**
     * Written as the device's advertising id on every launch. InstallTrackingTest looks for this
     * exact value in the google_ad_id parameter of an outgoing report.
     */
    static final String AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d";

    /** Resets what the program keeps in statics, so that each run starts as a fresh process. */
    static void reset() {
        StandInServer.start();
        StandInServer.resetResponses();
        // Clearing the recorded requests here means every count a test makes covers only the
        // requests sent since its last reset.
        StandInServer.clearRequests();
        NativeBridge.calls.clear();
        NativeBridge.backKeyAnswer = true;
        UMGameAgent.events.clear();
        UMGameAgent.setOnlineConfigureListener(data -> { }); // drops a config left pending by an earlier run
        UMGameAgent.setOnlineConfigureListener(null);
        AdManager.isInitAd = false;
        AdManager.isStarted = false;
        AdManager.InterstitialAdMap.clear();
        // Fresh two-slot arrays replace the old ones instead of being cleared, so no loader object
        // from an earlier run stays reachable through them.
        AdManager.fbMgrQueue = new AdLoaderWrapper[2];
        AdManager.fbMgrQueueInmob = new AdLoaderWrapper[2];
        AdManager.adView = null;
        AdManager.adView_facebook = null;
        AdManager.dialog = null;
        AdManager.mIsClickInterstitial = false;
        AdManager.isSetAdViewShow = true;
        AdManager.mCurAdPosition = "";
        AdManager.showStackAd();
        AdConstants.interstitialIdMap.clear();
        AdConstants.bannerType = null;
        PopularizeManager.mAppData = null;
        PopularizeManager.adLoaded = false;
        PopularizeManager.isShow = false;
        PopularizeManager.mWebView = null;
        PopularizeManager.mAppList = new org.json.JSONArray();
        PopularizeManager.isClickPopularize = false;
        GameSettings.isFreeVip = false;
        GameSettings.mIsStatistics = false;
        GameSettings.mIsShowAdPromptNum = false;
        GameSettings.fbr_noAdHours = -1;
        UmengInitStatus.mIsInitFinished = false;
        try { // a fresh process starts in the foreground (a test may have left the game stopped)
            // mIsBackground is not accessible to the test, so it is set by reflection. Any
            // reflection failure below is rethrown as IllegalStateException and stops the test
            // before anything is launched.
            java.lang.reflect.Field background = BackgroundMonitor.class.getDeclaredField("mIsBackground");
            background.setAccessible(true);
            background.setBoolean(null, false);
            // nor has it what the program holds in memory: lists and sets (levels, clicked positions), the tracking's strings
            for (Class<?> c : new Class<?>[] {GameSettings.class, GameServices.class, ReferrerReceiver.class}) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    boolean isStatic = java.lang.reflect.Modifier.isStatic(f.getModifiers());
                    f.setAccessible(true);
                    // Static collections are emptied in place, so the field keeps the same object.
                    // Of the instance fields, only ReferrerReceiver's String ones are touched:
                    // they are set to "" on the object that getInstance returns. Fields of other
                    // types keep their values.
                    if (isStatic && java.util.Collection.class.isAssignableFrom(f.getType())) {
                        ((java.util.Collection<?>) f.get(null)).clear();
                    } else if (!isStatic && c == ReferrerReceiver.class && f.getType() == String.class) {
                        f.set(ReferrerReceiver.getInstance(), "");
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts GameActivity as a device would: a new process, the game on top. */
    static ActivityController<GameActivity> start() {
        // Same as start(null, null): a reset, no extra response, then a launch.
        return start(null, null);
    }

    /** The same, with the stand-in server answering URLs that contain part from file (null: 404). */
    static ActivityController<GameActivity> start(String part, String file) {
        reset();
        // The response is set after reset, because reset calls StandInServer.resetResponses and
        // would drop it. A null part sets nothing.
        if (part != null) StandInServer.setResponse(part, file);
        return launch();
    }

    /** Like start() without the reset, so that responses set after Host.reset() hold for this start. */
    static ActivityController<GameActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), "advertising_id", AD_ID);
        // A one-task list whose top activity is GameActivity makes ActivityManager report the game
        // as the top of the running task.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, GameActivity.class);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        // setup() takes the activity through create, start and resume and makes it visible before
        // returning.
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    /** Runs the main looper for about that long, finishing the page loads the code waits for. */
    static void pump(long millis) {
        // Each round runs the main-looper tasks due within the next 20 ms, then sleeps 20 ms of
        // real time so background threads, such as network calls, can post their results. The loop
        // ends by the wall clock, so looper time advances at most 20 ms per round and can fall
        // behind real time.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            WebView web = PopularizeManager.mWebView;
            // The page load is completed by hand, once per round, whenever PopularizeManager's
            // cached WebView has a URL and adLoaded is still false. This repeats until adLoaded
            // turns true.
            if (web != null && !PopularizeManager.adLoaded && shadowOf(web).getLastLoadedUrl() != null) {
                ShadowWebView shadow = shadowOf(web);
                shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the pump at once and skips the final idle.
                return;
            }
        } while (System.currentTimeMillis() < end);
        // A last idle runs whatever the final round's posts made due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps until the ads are initialised (the start-up chain has run), at most 10 s. */
    static void waitForAdInit() {
        // After 10 s this returns silently even if isInitAd is still false. A start-up that never
        // initialises the ads only costs time here, and the later assertions are what fail.
        long end = System.currentTimeMillis() + 10000;
        while (!AdManager.isInitAd && System.currentTimeMillis() < end) {
            pump(50);
        }
    }
}
