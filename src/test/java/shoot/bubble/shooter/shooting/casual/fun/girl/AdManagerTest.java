/*
 * Robolectric tests of the ad module, run through a started game. Most tests start the activity
 * through Host, wait for the ad init and the launch ad, and put a Recorder in
 * AdManager.mAdmobListenerForRedSdk. They then call show methods and listener callbacks and check
 * the recorded reports, captured log lines, pending transition animations, dialogs, toasts and
 * install awards. AdManager state is static, and tests replace arrays such as fbMgrQueue with
 * empty ones to make a network fail.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /** Records what the ad module reports; passes it on to the program's listener when given one. */
    static class Recorder extends AdEventListener {
        /**
         * Reports in arrival order, for example "show 6", "fail admob 6 false" or "clickedFb 6
         * com.example.bonus".
         */
        final List<String> events = new ArrayList<>();
        final AdEventListener next;
        Recorder(AdEventListener next) { this.next = next; }
        /**
         * add returns whether there is a next listener, so each method records first and only then
         * passes on; with next null nothing reaches the game.
         */
        private boolean add(String event) { events.add(event); return next != null; }
        public void interstitialAdShow(String p) { if (add("show " + p)) next.interstitialAdShow(p); }
        public void interstitialAdClose(String p) { if (add("close " + p)) next.interstitialAdClose(p); }
        public void interstitialAdCloseForClicked(String p) { if (add("clicked " + p)) next.interstitialAdCloseForClicked(p); }
        public void interstitialAdCloseForClickedFb(String p, String pack) {
            if (add("clickedFb " + p + " " + pack)) next.interstitialAdCloseForClickedFb(p, pack);
        }
        public void bannerAdClose() { if (add("banner")) next.bannerAdClose(); }
        public void interstitialAdFail(String t, String p, boolean fill) { if (add("fail " + t + " " + p + " " + fill)) next.interstitialAdFail(t, p, fill); }
    }

    private GameActivity activity;

    /** Starts the game, waits for the ad init and the launch ad, and records the reports. */
    private Recorder started(boolean passOn) {
        activity = Host.start().get();
        Host.waitForAdInit();
        waitForLaunchAd();
        // passOn true keeps the game's own listener behind the recorder, so game-side effects such
        // as the fill chain and the install awards still run.
        Recorder rec = new Recorder(passOn ? AdManager.mAdmobListenerForRedSdk : null);
        AdManager.mAdmobListenerForRedSdk = rec;
        return rec;
    }

    /** Pumps until the launch ad (the shared interstitial, after about 1 s) was shown, at most 5 s. */
    private static void waitForLaunchAd() {
        // The loop stops once the shared interstitial is no longer loaded, that is once it was
        // shown, or after 5000 ms.
        long end = System.currentTimeMillis() + 5000;
        while (AdManager.interstitial.isLoaded() && System.currentTimeMillis() < end) Host.pump(50);
    }

    private static boolean logged(String text) {
        // Searches every captured log message for a substring.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared in the object's own class, not in its
        // superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private int enterAnim() {
        // Robolectric records the animation passed to overridePendingTransition; this reads the
        // enter one.
        return shadowOf(activity).getPendingTransitionEnterAnimationResourceId();
    }

    @Test
    public void initStartsNetworksWithServedIdsThenReplaysQueuedShowsAndLaunchAd() {
        // With this host the init chain waits for the online config, so shows asked for now are
        // held.
        activity = Host.start("oc.umeng.example", null).get(); // the chain waits for the online config
        Recorder rec = new Recorder(null);
        AdManager.mAdmobListenerForRedSdk = rec;
        AdManager.showFacebook("7", false, false);
        AdManager.showAdmob("6", false);
        Host.pump(300);
        // Nothing is reported while init waits, even after 300 ms of pumping.
        assertTrue(rec.events.isEmpty());
        StandInServer.resetResponses();
        // Fetching the online config lets the init chain go on.
        UmengInitStatus.updateOnlineConfig();
        Host.waitForAdInit();
        // The first launch is counted as 1.
        assertEquals(1, Logger.getIntForKey(AdConstants.key_launchNum));
        assertTrue(logged("Chartboost.startWithAppId cb-app-id cb-app-signature"));
        assertSame(AdManager.chartBoostDelegate, Chartboost.getDelegate());
        assertTrue(logged("Chartboost.onStart"));
        assertTrue(logged("Facebook interstitial loadAd fb-placement-id"));
        assertTrue(logged("Facebook interstitial loadAd inmobi-placement-id"));
        assertEquals("admob-shared-unit", AdManager.interstitial.getAdUnitId());
        assertTrue(AdManager.interstitial.isLoaded());
        assertEquals("admob-unit-6", AdManager.InterstitialAdMap.get("6").getAdUnitId());
        // The held shows replay in the order they were asked: Facebook at 7, then AdMob at 6.
        assertEquals(Arrays.asList("show 7", "show 6"), rec.events);
        // The launch ad is shown after init, with fade_in as its enter animation.
        waitForLaunchAd();
        assertTrue(logged("AdMob interstitial show admob-shared-unit"));
        assertEquals(android.R.anim.fade_in, enterAnim());
    }

    @Test
    public void networkWithoutIdIsNotStartedAndAdmobBannerFollowsVisibility() {
        // This server response gives ids to AdMob only, so the other networks are neither started
        // nor queued.
        activity = Host.start("sdkaccount/wwwsdk/gateway.php", "adids-noid.json").get();
        Host.waitForAdInit();
        waitForLaunchAd();
        assertEquals("admob-only-unit", AdManager.interstitial.getAdUnitId());
        assertFalse(logged("Chartboost.startWithAppId"));
        assertNull(AdManager.fbMgrQueue[0]);
        assertNull(AdManager.fbMgrQueueInmob[0]);
        assertSame(AdManager.adViewLayout, AdManager.adView.getParent());
        // The banner keeps a unit of its own, separate from the interstitial's.
        assertEquals("admob-only-banner", AdManager.adView.getAdUnitId()); // the banner's own unit
        assertTrue(AdManager.adView.isLoaded());
        // false makes the banner INVISIBLE, which keeps its layout space, and true makes it
        // VISIBLE again; each change is checked after pumping.
        GameServices.isADViewShow(false);
        Host.pump(50);
        assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
        GameServices.isADViewShow(true);
        Host.pump(50);
        assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
    }

    @Test
    public void admobShowAtPositionChoosesTransitionOrFails() {
        Recorder rec = started(false);
        // A show at position 6 through GameServices reports one show and sets in3 and out as the
        // transition.
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(300);
        assertEquals(Arrays.asList("show 6"), rec.events);
        assertEquals(TransitionAnim.in3, enterAnim());
        assertEquals(TransitionAnim.out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // Shown once already, the ad fails on a second direct show with type admob and isFill
        // false, and the failure requests it again, so it is loaded afterwards.
        AdManager.showAdmob("6", false);
        assertEquals("fail admob 6 false", rec.events.get(1));
        assertTrue(AdManager.InterstitialAdMap.get("6").isLoaded());
        // Each pair maps AdConstants.specialInterstitialType to the expected enter animation: 0
        // gives fade_in, 1 gives in1 and 7 gives in5.
        int[][] levels = {{0, android.R.anim.fade_in}, {1, TransitionAnim.in1}, {7, TransitionAnim.in5}};
        for (int[] level : levels) {
            AdConstants.specialInterstitialType = level[0];
            AdManager.showAdmob("7", false);
            AdManager.showAdmob("7", false); // the second finds it not loaded and requests it again
            assertEquals("level " + level[0], level[1], enterAnim());
        }
    }

    @Test
    public void facebookInmobiAndMobileCoreShowsReportTheirOwnType() {
        Recorder rec = started(false);
        // Position 6 has two Facebook ads; each show uses one, so the third show finds none and
        // fails with type fb.
        AdManager.showFacebook("6", false, false);
        AdManager.showFacebook("6", false, false);
        AdManager.showFacebook("6", false, false); // both Facebook ads shown: none loaded
        assertEquals(Arrays.asList("show 6", "show 6", "fail fb 6 false"), rec.events);
        assertTrue(AdManager.fbMgrQueue[0].isAdLoaded()); // reloaded
        rec.events.clear();
        // InMobi at 7 has an ad at first; once its queue is replaced by empty slots, the next show
        // fails with type inmobi and isFill true, as true was passed.
        AdManager.showInmobi("7", true);
        AdManager.fbMgrQueueInmob = new AdLoaderWrapper[2];
        AdManager.showInmobi("7", true);
        // MobileCore has no ad here and fails with isFill false.
        AdManager.showMobileCore("7", false);
        assertEquals(Arrays.asList("show 7", "fail inmobi 7 true", "fail mobileCore 7 false"), rec.events);
    }

    @Test
    public void fillChainShowsNextFillNetworkUntilNoneIsLeft() {
        // Pass-on is needed, because the game listener's interstitialAdFail starts the fill chain.
        Recorder rec = started(true);
        AdManager.showAdmob("6", false);
        rec.events.clear();
        AdManager.showAdmob("6", false); // own ad not loaded: the first fill network, Facebook
        // The AdMob failure is reported first, then the fill network's show at 6.
        assertEquals(Arrays.asList("fail admob 6 false", "show 6"), rec.events);
        assertTrue(logged("Facebook interstitial show fb-placement-id"));
        AdManager.showAdmob("6", false);
        AdManager.fbMgrQueue = new AdLoaderWrapper[2];
        rec.events.clear();
        AdManager.showAdmob("6", false); // Facebook fails: Chartboost's award dialog
        assertEquals(Arrays.asList("fail admob 6 false", "fail fb 6 true"), rec.events);
        assertTrue(AdManager.dialog.isShowing());
        // The dialog keeps the position it was opened for.
        assertEquals("6", AdManager.getAdPosition());
        AdManager.dialog.dismiss();
        // With InMobi empty as well, position 7's chain of inmobi then fb ends without a dialog.
        AdManager.fbMgrQueueInmob = new AdLoaderWrapper[2];
        AdManager.showAdmob("7", false);
        rec.events.clear();
        AdManager.showAdmob("7", false); // 7: inmobi, then fb, then nothing
        Host.pump(100);
        assertEquals(Arrays.asList("fail admob 7 false", "fail inmobi 7 true", "fail fb 7 true"), rec.events);
        assertFalse(AdManager.dialog.isShowing());
    }

    @Test
    public void admobAndChartboostCloseAfterClickReportsClickedThenClose() {
        Recorder rec = started(false);
        AdManager.showAdmob("6", false);
        com.google.android.gms.ads.AdListener listener6 = AdManager.InterstitialAdMap.get("6").getAdListener();
        // Leaving the app before the close gives a clicked report before the close; the second
        // close, without leaving, reports only close because the flag was cleared.
        listener6.onAdLeftApplication();
        listener6.onAdClosed();
        AdManager.showAdmob("6", false);
        listener6.onAdClosed();
        assertEquals(Arrays.asList("show 6", "clicked 6", "close 6", "show 6", "close 6"), rec.events);
        rec.events.clear();
        AdManager.showChartBoost("11", false); // the player takes the ad of the award dialog
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.pump(50);
        // A click then a close at location "Leaderboard" report clicked and close at 11, the
        // dialog's position; a second close reports close again.
        Chartboost.getDelegate().didClickInterstitial("Leaderboard");
        Chartboost.getDelegate().didCloseInterstitial("Leaderboard");
        Chartboost.getDelegate().didCloseInterstitial("Leaderboard");
        assertEquals(Arrays.asList("clicked 11", "close 11", "close 11"), rec.events);
        // the shared interstitial, shown as the launch ad, is requested again after its close
        assertFalse(AdManager.interstitial.isLoaded());
        // Calling the close callback by hand makes the shared unit load again.
        AdManager.interstitial.getAdListener().onAdClosed();
        assertTrue(AdManager.interstitial.isLoaded());
    }

    @Test
    public void chartboostAwardDialogShowsAdOnButtonOrTellsNoAd() {
        started(false);
        List<String> clicks = new ArrayList<>();
        // mAdmobListener receives the dialog's button click together with the position.
        AdManager.mAdmobListener = new AdEventAdapter() {
            @Override
            public void clickChartboostButton(String position) { clicks.add(position); }
        };
        AdManager.showChartBoost("6", false);
        // The dialog message states the award, 20 coins here.
        assertEquals("Download the app in the ad to get 20 coins", message());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.pump(50);
        assertEquals(Arrays.asList("6"), clicks);
        assertTrue(logged("Chartboost.showInterstitial Leaderboard"));
        // The shown Chartboost ad takes the back press.
        assertTrue(Chartboost.onBackPressed());
        AdManager.showChartBoost("7", false); // the cached ad was used
        // With the cached ad used, the message adds the no-ad text, and the button adds no click.
        assertEquals("Download the app in the ad to get 20 coins. No ad is ready now, please try again later.",
                message());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.pump(50);
        assertEquals(Arrays.asList("6"), clicks);
        // A failed more-apps load shows a toast that names the error.
        Chartboost.getDelegate().didFailToLoadMoreApps("Home", CBImpressionError.NO_AD_FOUND);
        assertEquals("MORE APPS REQUEST FAILED - NO_AD_FOUND", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookBannerIsMadeInContainerAndFollowsVisibility() throws Exception {
        Recorder rec = started(false);
        AdView banner = AdManager.adView_facebook;
        // The Facebook banner uses the same placement id as the Facebook interstitial.
        assertEquals("fb-placement-id", banner.getPlacementId());
        assertSame(AdManager.adViewLayout, banner.getParent());
        assertTrue(AdManager.adViewLayout.isAttachedToWindow());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) AdManager.adViewLayout.getLayoutParams();
        // The container's margins are 0 at the top and 10 at the bottom.
        assertEquals(0, params.topMargin);
        assertEquals(10, params.bottomMargin);
        assertTrue(logged("Facebook banner loadAd fb-placement-id"));
        GameServices.isADViewShow(false);
        Host.pump(50);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        GameServices.isADViewShow(true);
        Host.pump(50);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ((AdListener) field(banner, "listener")).onAdClicked(banner);
        // A banner click reaches the recorder as bannerAdClose and is recorded as "banner".
        assertEquals(Arrays.asList("banner"), rec.events);
    }

    @Test
    public void facebookClickedAppIsAwardedOnceWhenInstalled() throws Exception {
        Recorder rec = started(true);
        AdManager.showFacebook("6", false, false);
        AdLoaderWrapper fb = AdManager.fbMgrQueue[0];
        ((InterstitialAd) field(fb, "ad")).advertisedPackage = "com.example.bonus";
        // A click then a dismiss report clickedFb with the advertised package, then close; the
        // game side files the package as waiting.
        fb.onAdClicked(null);
        fb.onInterstitialDismissed(null);
        assertEquals(Arrays.asList("show 6", "clickedFb 6 com.example.bonus", "close 6"), rec.events);
        assertTrue(AppRecordStore.getAppSet(AppRecordStore.key_waitAppSetFb).contains("com.example.bonus"));
        // checkUserTask awards only packages that are installed when it runs.
        AdConfigManager.checkUserTask();
        assertFalse(NativeBridge.calls.contains("downloadFinished(20)")); // not installed yet
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.bonus";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.bonus";
        // Installing the package in the shadow package manager makes the next check award 20 and
        // send the bonus event.
        shadowOf(activity.getPackageManager()).installPackage(info);
        AdConfigManager.checkUserTask();
        Host.pump(50);
        assertTrue(NativeBridge.calls.contains("downloadFinished(20)"));
        assertTrue(NativeBridge.calls.contains("onEvent_bonusGem(20,5)"));
        assertTrue(message().contains("20 coins"));
        NativeBridge.calls.clear();
        // A third check adds nothing, as each app is awarded once.
        AdConfigManager.checkUserTask();
        assertFalse(NativeBridge.calls.contains("downloadFinished(20)"));
    }
}
