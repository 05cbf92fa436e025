/*
 * Drives PopularizeManager through the game. Start-up asks the gateway for an app list, picks the
 * first app that is not installed and caches its page in a WebView. show then opens GifWebActivity
 * at once, or when that page finishes loading. The page's touch, back key and 20 s timeout decide
 * which close callbacks fire. A touch also opens the store and leaves a watcher that awards the
 * game once the app is installed. Installs are simulated in the shadow package manager, and the
 * page load is finished by Host.pump or by calling onPageFinished directly.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.umeng.analytics.game.UMGameAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Self-promotion: app list, cached page, full-screen page, touch and install award, statistics. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeManagerTest {
    /**
     * Installed before each start, so the app-list choice must pass over it and land on NEW.
     */
    private static final String INSTALLED = "com.example.installedgame";
    private static final String NEW = "com.example.newgame";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback names in the order heard, compared through toString.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Registers the package with the shadow package manager, so the program's package queries see
     * it as installed.
     */
    private void install(String pack) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pack;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pack;
        shadowOf(app.getPackageManager()).installPackage(pi);
    }

    private static int listRequests() {
        // The act value goes through SdkUtils.getStringForEncrypt, the same form the request
        // carries, so the count matches list requests as sent.
        return StandInServer.requestsTo("wwwroot/gateway.php?act=" + SdkUtils.getStringForEncrypt("102")).size();
    }

    /** Runs the main looper (without finishing page loads) until done, at most ms. */
    private static void idleUntil(BooleanSupplier done, long ms) throws InterruptedException {
        // Unlike Host.pump, this never calls onPageFinished, so the test decides when the cached
        // page finishes. idle() runs only tasks already due and does not move the looper clock
        // forward.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the game with installedgame installed, the page of newgame cached. */
    private ActivityController<GameActivity> startLoaded() {
        install(INSTALLED);
        ActivityController<GameActivity> game = Host.start();
        Host.waitForAdInit();
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for the page cache and the statistics flag, but only the cache is
        // required.
        while (!(PopularizeManager.adLoaded && GameSettings.mIsStatistics) && System.currentTimeMillis() < end) {
            Host.pump(50);
        }
        assertTrue(PopularizeManager.adLoaded);
        // Drains the intents the start-up started, so the first intent showPage sees is the
        // page's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start-up opened is not the page's
        }
        return game;
    }

    private void recordCloses() {
        PopularizeManager.mPopularizeCloseListener = new PopularizeAdListener() {
            @Override
            public void popularizeCloseForClick(String position) {
                heard.add("click:" + position);
                // Calling super keeps the normal close handling after the call is recorded.
                super.popularizeCloseForClick(position);
            }

            @Override
            public void popularizeClose(String position) {
                heard.add("close:" + position);
                super.popularizeClose(position);
            }
        };
    }

    /** Asks a show at position 6 and returns the full-screen page it starts. */
    private ActivityController<GifWebActivity> showPage() {
        PopularizeManager.show("6", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GifWebActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records a started intent, so the page activity is built from that
        // intent here.
        return Robolectric.buildActivity(GifWebActivity.class, intent).setup();
    }

    private static GifWebView pageView(GifWebActivity page) {
        // The GifWebView is the first child of the content view; the second child holds the
        // loading bar used below.
        return (GifWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void touch(GifWebActivity page) {
        // A lone ACTION_DOWN at (10, 10) is enough for the page to count as touched.
        pageView(page).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void appList_picksFirstAppNotInstalled() {
        install(INSTALLED);
        Host.start();
        Host.pump(1500);
        assertEquals(1, listRequests());
        assertEquals(NEW, PopularizeManager.mAppData.optString("packname"));
        // Ad id 12 is the one the tests below key their show counts and award records on.
        assertEquals(12, PopularizeManager.mCurAdId);
    }

    @Test
    public void noValidApp_asksListOnceMoreThenRequestFail_andShowFallsToFill() throws Exception {
        startLoaded();
        PopularizeManager.mPopularizeListener = new PopularizeCallbackAdapter(null) {
            @Override
            public void requestFail() {
                heard.add("requestFail");
            }
        };
        // Giving ad 12 a show count of PopularizeConfig.mShowDay leaves no app to offer.
        // sendRequest then asks for the list once more and calls requestFail, for two list
        // requests in all.
        InstalledAppChecker.putIntForKey(PopularizeManager.getAdScaneCntKey(12), PopularizeConfig.mShowDay);
        PopularizeManager.sendRequest();
        idleUntil(() -> !heard.isEmpty(), 3000);
        assertEquals(2, listRequests());
        assertEquals("[requestFail]", heard.toString());

        // both apps installed: nothing to show; a fill show passes on to the next fill (cb)
        install(INSTALLED);
        install(NEW);
        // Host.start resets mAppData, so with both apps installed the start-up finds nothing and
        // it stays null.
        Host.start();
        Host.waitForAdInit();
        Host.pump(500);
        assertNull(PopularizeManager.mAppData);
        JSONObject positions = GameSettings.getAdData().getJSONObject("positions");
        // Both positions have zero delay and the fill list zt then cb; only the type differs.
        // Showing position 8 must not open AdManager.dialog, while showing position 9 must open it
        // within 2 s.
        positions.put("8", new JSONObject("{\"type\":\"zt\",\"delay\":0,\"fill\":[\"zt\",\"cb\"]}"));
        positions.put("9", new JSONObject("{\"type\":\"mobileCore\",\"delay\":0,\"fill\":[\"zt\",\"cb\"]}"));
        GameServices.showAdReturnIsButtonValid("8");
        Host.pump(500);
        assertNull("a non-fill show must not start the fill chain", AdManager.dialog);
        GameServices.showAdReturnIsButtonValid("9");
        idleUntil(() -> AdManager.dialog != null, 2000);
        assertNotNull("fill chain after popularize", AdManager.dialog);
    }

    @Test
    public void cachedPage_showWhileLoadingOpensOnceWhenLoaded_showAfterOpensAtOnce() throws Exception {
        install(INSTALLED);
        Host.start();
        // Waits for the cached WebView and its load call without finishing the load.
        idleUntil(() -> PopularizeManager.mWebView != null && shadowOf(PopularizeManager.mWebView).getLastLoadedUrl() != null, 5000);
        WebView web = PopularizeManager.mWebView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(PushUrlHelper.getUrlHtml(), url);
        assertTrue(url, url.contains("?frompackname=" + app.getPackageName() + "&pushgameid=12&"));
        assertTrue(shadowOf(web).getWebViewClient() instanceof AdWebViewClient);

        // A show asked for while the page is loading starts nothing yet.
        PopularizeManager.show("6", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("not before loading finished", shadowOf(app).getNextStartedActivity());
        // Finishing the load twice must still open the page only once.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GifWebActivity.class.getName(), intent.getComponent().getClassName());
        // The page is started with direction "shu" and with the cached page's URL.
        assertEquals("shu", intent.getStringExtra("direction"));
        assertEquals(url, intent.getStringExtra("urlHtml"));
        assertNull("once", shadowOf(app).getNextStartedActivity());

        // Once the page is loaded, a show at another position opens it at once.
        PopularizeManager.show("7", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("at once when loaded", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fullScreenPage_countsReportsFadesInClosesAndLoadsNext() throws Exception {
        startLoaded();
        recordCloses();
        ActivityController<GifWebActivity> controller = showPage();
        GifWebActivity page = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, page.getRequestedOrientation());
        // Opening the page adds one to ad 12's show count.
        assertEquals(1, InstalledAppChecker.getIntForKey(PopularizeManager.getAdScaneCntKey(12)));
        // The show report's act value is encoded the same way as the list request's.
        String showAct = "act=" + SdkUtils.getStringForEncrypt("103");
        idleUntil(() -> !StandInServer.requestsTo(showAct).isEmpty(), 3000);
        assertEquals(1, StandInServer.requestsTo(showAct).size());
        assertTrue(UMGameAgent.events.toString(), UMGameAgent.events.contains("onEvent(adShow_6)"));

        GifWebView view = pageView(page);
        View bar = ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(1)).getChildAt(0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Until the load finishes the bar is visible; afterwards it hides and the page fades in.
        shadowOf((WebView) view).getWebViewClient().onPageFinished(view, PushUrlHelper.getUrlHtml());
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        // 21 s on the looper clock passes the 20 s timeout; a loaded page must survive it, with no
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertFalse("loaded: no timeout", page.isFinishing());
        assertTrue(heard.isEmpty());

        // After a touch, clicking the page view's first child reports the click and then the
        // close, and ends the page.
        touch(page);
        ((ViewGroup) view).getChildAt(0).performClick();
        assertEquals("[click:6, close:6]", heard.toString());
        assertTrue(page.isFinishing());
        assertTrue(UMGameAgent.events.contains("onEvent(adClick_6)"));

        WebView cached = PopularizeManager.mWebView;
        // Destroying the page makes PopularizeManager cache the next app's page in a new WebView
        // at the same URL.
        controller.pause().stop().destroy();
        idleUntil(() -> PopularizeManager.mWebView != cached, 3000);
        assertNotSame("next app loaded", cached, PopularizeManager.mWebView);
        assertEquals(PushUrlHelper.getUrlHtml(), shadowOf(PopularizeManager.mWebView).getLastLoadedUrl());

        // The same intent with direction "heng" gives a landscape page, where "shu" gave no fixed
        // orientation.
        Intent heng = new Intent(page.getIntent()).putExtra("direction", "heng");
        GifWebActivity landscape = Robolectric.buildActivity(GifWebActivity.class, heng).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
    }

    @Test
    public void closeBranches_backKeyUntouched_timeoutUntouchedAndTouched() {
        startLoaded();
        recordCloses();
        GifWebActivity page = showPage().get();
        // Back before any touch closes without a click callback, and the 21 s idle shows that the
        // timeout adds no second close.
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(page.isFinishing());
        assertEquals("[close:6]", heard.toString());

        heard.clear();
        page = showPage().get();
        // Untouched and never loaded, the page is still open at 19 s and closed by 21 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("20 s without the page loaded", page.isFinishing());
        assertEquals("[close:6]", heard.toString());

        heard.clear();
        page = showPage().get();
        // A touched page that closes on timeout reports the click before the close.
        touch(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(page.isFinishing());
        assertEquals("[click:6, close:6]", heard.toString());
    }

    @Test
    public void installedApp_awardedOnceNotShownAgain_oneWatcherPerProcess() {
        startLoaded();
        touch(showPage().get());
        install(NEW);
        PopularizeManager.awardDialog(NEW, "12"); // as two watchers would, when each sees the app installed
        PopularizeManager.awardDialog(NEW, "12");
        // Two award calls give only one downloadFinished(20).
        assertEquals(1, NativeBridge.calls.stream().filter("downloadFinished(20)"::equals).count());
        PopularizeManager.mPopularizeCloseListener = new PopularizeAdListener() {
            @Override
            public void popularizeFail(String position, boolean isFill) { heard.add("fail:" + position); }
        };
        while (shadowOf(app).getNextStartedActivity() != null) { } // the page and the store
        PopularizeManager.show("6", false); // the next list request failed: mAppData is still the installed app
        shadowOf(Looper.getMainLooper()).idle();
        // An installed app is refused: nothing starts and popularizeFail is heard for position 6.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("[fail:6]", heard.toString());
        Host.launch(); // the game's activity again, in the same process
        // Exactly one live thread has an InstallWatcherTask frame after the second launch, so
        // launching again starts no second watcher.
        assertEquals(1, Thread.getAllStackTraces().values().stream().filter(stack ->
                Arrays.stream(stack).anyMatch(f -> f.getClassName().endsWith("InstallWatcherTask"))).count());
    }

    @Test
    public void touchAndInstall_opensStoreWaitsThenAwards() throws Exception {
        startLoaded();
        GifWebActivity page = showPage().get();
        touch(page);
        // The second touch opens no second store page.
        touch(page);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + NEW, store.getDataString());
        assertNull("first touch only", shadowOf(app).getNextStartedActivity());
        // The wait set records the app as packname#adId, with 20 as its award.
        assertTrue(AppRecordStore.getAppSet(AppRecordStore.key_waitAppSet).contains(NEW + "#12"));
        assertEquals(20, AppRecordStore.getAwardNumForApp(NEW));

        install(NEW);
        // The watcher has up to 16 s of real time to notice the install, and the looper is idled
        // meanwhile so the award dialog can show.
        idleUntil(() -> NativeBridge.calls.contains("downloadFinished(20)"), 16000);
        assertTrue(NativeBridge.calls.toString(), NativeBridge.calls.contains("downloadFinished(20)"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog uses LocaleHelper's award text filled with 20 and its prompt title; the app
        // then moves from the wait set to the finish set.
        assertEquals(String.format(LocaleHelper.sAwardContent, 20), shadowOf(dialog).getMessage().toString());
        assertEquals(LocaleHelper.sPrompt, shadowOf(dialog).getTitle().toString());
        assertFalse(AppRecordStore.getAppSet(AppRecordStore.key_waitAppSet).contains(NEW + "#12"));
        assertTrue(AppRecordStore.getAppSet(AppRecordStore.key_finishAppSet).contains(NEW + "#12"));
    }
}
