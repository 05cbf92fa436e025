/*
 * Checks the start-up chain, the ad-position rules, the ad prompt, free-VIP time and the server
 * calls of the settings layer. launch() resets Host, sets the responses StandInServer returns for
 * the online config and the ad positions, starts the game, and waits until the launch ad has been
 * shown. Counters are read from the "redSdk_settings" preferences of the current activity. Server
 * traffic is checked through StandInServer.requestsTo, with parameters decoded from URL-safe
 * Base64. Time rules are tested by writing earlier timestamps into settings or by advancing
 * ShadowSystemClock and idling the main looper.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.AdListener;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {
    private static final String PKG = "shoot.bubble.shooter.shooting.casual.fun.girl";
    private static final String AD_IDS = "adserver.example/sdkaccount/wwwsdk/gateway.php";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86400000.
     */
    private static final long DAY = 86400000L;
    private static final String AM6 = "AdMob interstitial show admob-unit-6";

    private static void launch(String onlineConfig, String adpos) {
        // The reset comes first so the responses set next are not cleared. A null argument leaves
        // the default response in place.
        Host.reset();
        if (onlineConfig != null) StandInServer.setResponse("oc.umeng.example", onlineConfig);
        if (adpos != null) StandInServer.setResponse("getadpos.php", adpos);
        Host.launch();
        Host.waitForAdInit();
        Host.pump(1500); // the launch ad is shown 1 s after the ad init
    }

    /**
     * This reads through the activity of the latest launch, so call it only after launch().
     */
    private static SharedPreferences settings() { return GameServices.mActivity.getSharedPreferences("redSdk_settings", 0); }

    private static List<StandInServer.Request> sent(String part) { return StandInServer.requestsTo(part); }

    /**
     * A key that was never written reads as 0.
     */
    private static int count(String key) { return settings().getInt(key, 0); }

    private static int logs(String text) {
        // Matching uses contains, so a fragment such as "loadAd admob-unit-6" counts every entry
        // that includes it.
        return (int) ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    private static void pumpUntil(BooleanSupplier done, long ms) {
        // Pumps in 100 ms steps until the condition holds or ms of wall-clock time pass. It never
        // fails by itself, so the caller must assert afterwards.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Host.pump(100);
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's package manager, so installed-app checks in the
        // game find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** An ad click that brings the prompt count to the prompt's number (3). */
    private static void clickReachingPromptNum() {
        // Starting from 2, one closed click brings the count to 3, the prompt number.
        GameSettings.putIntForKey("adPromptCount", 2);
        AdManager.mAdmobListenerForRedSdk.interstitialAdCloseForClicked("7");
        Host.pump(200);
    }

    /** What the stand-in server reads from a request's encoded parameter. */
    private static String decodeParam(String url, String name) {
        // Takes the first name=value pair in the query, up to the next '&'. It returns null when
        // the parameter is absent; otherwise it decodes the value as URL-safe Base64 into UTF-8
        // text.
        Matcher m = Pattern.compile("[?&]" + name + "=([^&]*)").matcher(url);
        return m.find() ? new String(Base64.getUrlDecoder().decode(m.group(1)), StandardCharsets.UTF_8) : null;
    }

    @Test
    public void startUpChainOnFirstAndLaterLaunch() {
        launch(null, null);
        assertTrue(GameSettings.mIsStatistics);
        // On a first launch the uuid is taken from the advertising id.
        assertEquals(Host.AD_ID, settings().getString("uuid", ""));
        assertTrue(UMGameAgent.events.contains("startLevel(0)") && UMGameAgent.events.contains("finishLevel(0)"));
        assertTrue(NativeBridge.calls.contains("nativeMaxAdPromptNum(3)"));
        // 24 is the no-ad hours the default online config gives for Facebook reward ads.
        assertEquals(24, GameSettings.fbr_noAdHours);
        assertFalse(sent(AD_IDS).isEmpty() || sent("getadpos.php").isEmpty() || sent("saveFloorMes.php").isEmpty());
        assertFalse(sent("fyber.example/installs?appid=fyber-app-1").isEmpty()); // offer-wall tracking
        assertFalse(sent("tracking.example/api/launch?devkey=bowl-dev-key").isEmpty()); // install tracking

        // A saved uuid makes the next start a later launch. The saved value is used, and the
        // first-launch level events and level post are skipped.
        settings().edit().putString("uuid", "saved-uuid").commit();
        launch(null, null); // the config is there: the chain goes on at once
        assertTrue(AdManager.isInitAd);
        assertEquals("saved-uuid", GameSettings.mUuid);
        assertFalse(UMGameAgent.events.contains("startLevel(0)"));
        assertTrue(sent("saveFloorMes.php").isEmpty());
    }

    @Test
    public void firstDownloadAwaitedStatisticsOffAndNonNumericUmengDay() {
        Host.reset();
        // With no config response, ad init must not start. The chain waits for the first download
        // to succeed.
        StandInServer.setResponse("oc.umeng.example", null);
        Host.launch();
        Host.pump(1000);
        assertFalse(AdManager.isInitAd); // no online config yet: waits for the first download
        // An empty advertising id is saved as the text "null". That value also appears in the JSON
        // sent to the ad-id server.
        Settings.Secure.putString(GameServices.mActivity.getContentResolver(), "advertising_id", "");
        StandInServer.setResponse("oc.umeng.example", "oc_rules.json");
        // Serving the config and asking for an update resumes the waiting chain.
        UmengInitStatus.updateOnlineConfig();
        Host.waitForAdInit();
        Host.pump(800);
        assertFalse(GameSettings.mIsStatistics);
        assertEquals("null", settings().getString("uuid", ""));
        assertTrue(UMGameAgent.events.stream().noneMatch(e -> e.startsWith("startLevel")));
        // non-numeric umengDay: prompt switch, upgrade check and fbr skipped
        assertFalse(NativeBridge.calls.contains("nativeMaxAdPromptNum(3)"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(-1, GameSettings.fbr_noAdHours);
        assertTrue(decodeParam(sent(AD_IDS).get(0).url, "data").contains("\"uuid\":\"null\""));
        assertFalse(sent("getadpos.php").isEmpty() || sent("saveFloorMes.php").isEmpty() || sent("tracking.example").isEmpty());

        // With statistics off, the ad is still shown but no adShow event is recorded.
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(800);
        assertEquals(1, logs(AM6));
        assertFalse(UMGameAgent.events.contains("onEvent(adShow_6)"));
    }

    @Test
    public void adForPositionWaitsItsDelayThenShowsItsNetwork() {
        launch(null, "adpos_rules.json");
        // The ad-position rules give "6" a delay. Nothing is shown at 400 ms, and the ad has
        // appeared by 1800 ms.
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(400);
        assertEquals(0, logs(AM6));
        Host.pump(1400);
        assertEquals(1, logs(AM6));
    }

    @Test
    public void adForPositionFreeVipAndIntervalNotPassed() {
        launch(null, "adpos_rules.json");
        GameSettings.isFreeVip = true;
        // Load count before the test, so the next step can show that free VIP prevents both the
        // show and the load for "6".
        int loads = logs("loadAd admob-unit-6");
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(1500);
        assertEquals(0, logs(AM6));
        assertEquals(loads, logs("loadAd admob-unit-6"));
        GameServices.showAdReturnIsButtonValid("7"); // zt shows even for a free-VIP player
        // The "7" show is confirmed by its day counter rather than a fixed wait.
        pumpUntil(() -> count("curDayAdCount_7") == 1, 3000);
        assertEquals(1, count("curDayAdCount_7"));

        GameSettings.isFreeVip = false;
        // The interval is measured from the last shown ad of any position, here "7", so "6" is
        // refused within 60 s.
        GameServices.showAdReturnIsButtonValid("6"); // the zt ad was just shown: interval of 60 s not passed
        Host.pump(1500);
        assertEquals(0, logs(AM6));
        assertEquals(loads, logs("loadAd admob-unit-6"));
    }

    @Test
    public void showClickAndCloseBookkeeping() {
        launch(null, null);
        List<String> clicked = new ArrayList<>();
        GameServices.setRedSdkListener(new RedSdkCallback() {
            @Override public void adClicked(String position) { clicked.add(position); }
        });
        assertTrue(GameServices.showAdReturnIsButtonValid("6"));
        Host.pump(800);
        assertEquals(1, logs(AM6));
        // A show raises the day count and the delay count for its position and stamps the interval
        // time.
        assertEquals(1, count("curDayAdCount_6"));
        assertEquals(1, count("adDelayCount_6"));
        assertTrue(SdkUtils.getLongForKey("showAdForIntervalSec_time") > 0);
        assertTrue(UMGameAgent.events.contains("onEvent(adShow_6)"));

        // The stamp is zeroed so the check after the close proves the click path wrote it again.
        SdkUtils.putLongForKey("showAdForIntervalSec_time", 0);
        AdListener admob = AdManager.InterstitialAdMap.get("6").getAdListener();
        // onAdLeftApplication counts as the click. The close then raises the prompt count and the
        // user grade, and resets the delay count.
        admob.onAdLeftApplication(); // the player clicks the ad, then closes it
        admob.onAdClosed();
        assertEquals(1, count("adPromptCount"));
        assertEquals(1, count("userGrade"));
        assertEquals(0, count("adDelayCount_6"));
        assertEquals(List.of("6"), clicked);
        assertTrue(NativeBridge.calls.contains("nativeAdPromptCount(1)"));
        assertTrue(UMGameAgent.events.contains("onEvent(adClick_6)"));
        assertTrue(SdkUtils.getLongForKey("showAdForIntervalSec_time") > 0);
        // The position was clicked, so the next check reports the button as invalid. The pump
        // below lets the ad it triggers run out inside this test.
        assertFalse(GameServices.showAdReturnIsButtonValid("6"));
        Host.pump(300);
    }

    @Test
    public void adPromptWithAndWithoutGameListenerAndCloseAdForTheDay() {
        launch(null, null);
        clickReachingPromptNum();
        // With the game's prompt listener set, the prompt goes to native code and no Android
        // dialog appears.
        assertTrue(NativeBridge.calls.contains("nativeShowAdPrompt()"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Without a listener, the code falls back to its own AlertDialog.
        GameServices.setAdPromptListener(null);
        clickReachingPromptNum();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(PromptStrings.closeAd, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button stores nothing, so ads stay on.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "help us"
        Host.pump(200);
        assertTrue(UMGameAgent.events.contains("onEvent(closeAdCancel)"));
        assertEquals("", GameSettings.getStringForKey("CloseCurrentDayAd"));

        clickReachingPromptNum();
        // The negative button saves the current time under CloseCurrentDayAd, which blocks ads for
        // the rest of that day.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "close ad"
        Host.pump(200);
        assertTrue(UMGameAgent.events.contains("onEvent(closeAdOk)"));
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(800);
        assertEquals(0, logs(AM6));

        // A stamp one day old counts as another day, so ads show again.
        GameSettings.putStringForKey("CloseCurrentDayAd", String.valueOf(System.currentTimeMillis() - DAY)); // the next day
        GameServices.showAdReturnIsButtonValid("6");
        Host.pump(800);
        assertEquals(1, logs(AM6));
    }

    /** The game's Facebook show at 6 (reward as the positions decide it); the player clicks the ad of pack and closes it. */
    private static void clickFacebookAd(String pack) {
        // The first Facebook loader in the queue. Its private "ad" field is set through reflection
        // so the advertised package can be chosen.
        AdLoaderWrapper fb = AdManager.fbMgrQueue[0];
        ((com.facebook.ads.InterstitialAd) ReflectionHelpers.getField(fb, "ad")).advertisedPackage = pack;
        // The reward flag comes from thisFbAppBeReward, which depends on the user grade at the
        // time of the call.
        AdManager.showFacebook("6", false, GameSettings.thisFbAppBeReward());
        fb.onAdClicked(null);
        fb.onInterstitialDismissed(null);
    }

    @Test
    public void facebookRewardFreeVipOnlyForTheAppOfARewardAd() {
        launch(null, null); // fbr: 24 hours for grades 3 and 5
        GameSettings.putIntForKey("userGrade", 2);
        // Grade 2 gives a plain ad; its click raises the grade to 3, so the next ad is a reward
        // ad.
        clickFacebookAd("com.example.plain"); // grade 2: no reward ad; the click raises it to 3
        clickFacebookAd("com.example.reward"); // grade 3: a reward ad
        install("com.example.plain");
        // Installing the plain ad's app earns gems (downloadFinished(20)) but never free VIP.
        GameSettings.userDownloadedFacebookAdApp("com.example.plain"); // what WaitAppChecker calls
        assertTrue(NativeBridge.calls.contains("downloadFinished(20)"));
        assertFalse(GameSettings.isFreeVip);
        install("com.example.reward");
        // The reward app's install is found by polling, which can take up to about 15 s.
        pumpUntil(() -> GameSettings.isFreeVip, 20000); // WaitAppChecker polls every 15 s
        assertTrue(GameSettings.isFreeVip);
        // Free VIP hides the banner, and the app leaves the waiting set once it is found.
        assertFalse(AdManager.isSetAdViewShow);
        assertTrue(AppRecordStore.getAppSet(AppRecordStore.key_waitAppSetFb).isEmpty());
    }

    @Test
    public void newFreeVipReplacesTheEndOfTheOneBefore() {
        launch(null, null);
        // Free VIP started 23 of the 24 hours ago, so the relaunch grants only the last hour.
        GameSettings.putStringForKey("freeVipStart", String.valueOf(System.currentTimeMillis() - 23 * 3600000L));
        launch(null, null); // a restart 23 of the 24 hours later: free VIP for the hour left
        assertTrue(GameSettings.isFreeVip);
        GameSettings.putIntForKey("userGrade", 3);
        clickFacebookAd("com.example.reward");
        install("com.example.reward");
        GameSettings.userDownloadedFacebookAdApp("com.example.reward"); // 24 hours from now
        // After 61 minutes the old period would have ended. The new one, running 24 hours from the
        // install, is still active.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameSettings.isFreeVip);
        // Once the new period passes, free VIP ends and the banner is shown again.
        ShadowSystemClock.advanceBy(Duration.ofHours(24));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GameSettings.isFreeVip);
        assertTrue(AdManager.isSetAdViewShow);
    }

    @Test
    public void noLaunchAdOnADayClosedForAdsOrDuringFreeVip() {
        // The count is cumulative over the three launches in one log, so it must stay at 1 from
        // the first launch.
        String launchAd = "AdMob interstitial show admob-shared-unit";
        launch(null, null);
        assertEquals(1, logs(launchAd));
        // Stamping today's close makes the next launch skip the launch ad.
        GameSettings.updateNativeTime("CloseCurrentDayAd"); // what the prompt's "close ad" does
        launch(null, null);
        assertEquals(1, logs(launchAd));
        GameSettings.putStringForKey("CloseCurrentDayAd", "");
        GameSettings.putStringForKey("freeVipStart", String.valueOf(System.currentTimeMillis()));
        launch(null, null);
        assertTrue(GameSettings.isFreeVip);
        assertEquals(1, logs(launchAd));
    }

    @Test
    public void forcedUpgradeOnlyForOldInstallWithoutThePackage() {
        PackageInfo self = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(PKG);
        // Six days since install is below the upgrade threshold, so no dialog appears.
        self.firstInstallTime = System.currentTimeMillis() - 6 * DAY;
        launch("oc_upgrade.json", null); // installed 6 days ago
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Seven days and one minute passes the threshold. The positive button must open the store
        // page for the configured package.
        self.firstInstallTime = System.currentTimeMillis() - 7 * DAY - 60000;
        launch("oc_upgrade.json", null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.pump(100);
        boolean store = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            store |= "market://details?id=com.example.launcher".equals(String.valueOf(i.getData()));
        }
        assertTrue(store);

        int shown = ShadowDialog.getShownDialogs().size();
        // Once that package is installed, no new dialog is shown at launch.
        install("com.example.launcher");
        launch("oc_upgrade.json", null);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void levelDataPostedToLevelServer() {
        launch(null, null);
        // Recorded levels are posted only at the next start, as one POST that joins them with
        // commas.
        GameServices.statistics_levelStart("", "12", false, false); // the game records two levels
        GameServices.statistics_levelStart("", "13", false, false);
        launch(null, null); // the next start is a new process
        StandInServer.Request post = sent("saveFloorMes.php").get(0);
        assertEquals("POST", post.method);
        assertTrue(post.url.endsWith("saveFloorMes.php?packname=" + PKG + "&uuid=" + Host.AD_ID + "&level=12,13"));
    }

    @Test
    public void encodingDecodedByServerWithoutTestFlag() {
        launch(null, null);
        String adIds = sent(AD_IDS).get(0).url;
        // Neither URL may carry a test flag.
        assertFalse(adIds.contains("test="));
        assertEquals("100", decodeParam(adIds, "act"));
        assertEquals("{\"packname\":\"" + PKG + "\",\"uuid\":\"" + Host.AD_ID + "\",\"version\":1}",
                decodeParam(adIds, "data"));
        String level = ChartboostUrlBuilder.getLevelUpdateUrlFromParameter(PKG, "md5?>>", true);
        assertFalse(level.contains("test="));
        assertEquals("{\"packname\":\"" + PKG + "\",\"md5\":\"md5?>>\"}", decodeParam(level, "data"));
        // The pattern excludes '+', '/' and '=', so the encoded text needs no escaping in a query
        // string.
        assertTrue(AppUtils.getStringForEncrypt("??>>~").matches("[A-Za-z0-9_-]+")); // URL-safe
    }
}
