/*
 * Drives GameActivity under Robolectric through the game facade and checks what reaches native
 * code, ad display, saved preferences and the launcher. Every test begins with start(), which
 * launches through Host, waits out the ad start-up chain and then empties NativeBridge.calls, so
 * call-list assertions only see what the test itself caused. Ad displays are counted from
 * ShadowLog messages, so tests take a count before an action and compare it with the count after.
 * The preference tests place an XML file in external storage or in the app's data directory before
 * starting, then read the result back through SharedPreferences.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The game facade: start, saved data, lifecycle, back key, ad button, results and the shortcut. */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {
    private static final String PREFS = "Cocos2dxPrefsFile";
    /**
     * Tests AND the decor's visibility with this mask, so any extra flags the activity sets do not
     * break the comparison.
     */
    private static final int FULL_SCREEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | 0x00001000;

    /**
     * Starts the game and lets the start-up chain finish (ads initialised, launch ad shown), so that
     * no thread of this start posts into a later test; then forgets what reached the game so far.
     */
    private static ActivityController<GameActivity> start() {
        ActivityController<GameActivity> controller = Host.start();
        // Init plus 1500 ms covers the launch ad, which is shown about a second after init.
        // Without this wait, a delayed post could land in the next test's log or call list.
        Host.waitForAdInit();
        Host.pump(1500);
        // Emptied after the start chain, so the later exact-list assertions (one entry after a
        // back key, for example) start from nothing.
        NativeBridge.calls.clear();
        return controller;
    }

    /** How often the AdMob stand-in showed the interstitial of that position's unit. */
    private static int admobShows(String position) {
        // Matching is exact, so "admob-unit-16" is not counted for position "1". Every matching
        // entry logged so far is counted, which is why callers compare with a count taken before
        // the action.
        String shown = "AdMob interstitial show admob-unit-" + position;
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(shown)) {
                count++;
            }
        }
        return count;
    }

    private static String prefsXml(String value) {
        // Follows the SharedPreferences XML layout with a single string key "level", so the
        // activity can read the file back through getSharedPreferences.
        return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"level\">" + value + "</string>\n</map>\n";
    }

    private static void write(File file, String text) throws Exception {
        // The shared_prefs folder may not exist yet, and Files.write does not create parent
        // directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static File savedPrefs() {
        Application app = RuntimeEnvironment.getApplication();
        // The external copy lives at <external
        // storage>/<package>/shared_prefs/Cocos2dxPrefsFile.xml. The start copies from this
        // location.
        return new File(Environment.getExternalStorageDirectory(),
                app.getPackageName() + "/shared_prefs/" + PREFS + ".xml");
    }

    private static File ownPrefs() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the app's private preference file under dataDir, the one
        // getSharedPreferences(PREFS) reads.
        return new File(app.getApplicationInfo().dataDir, "shared_prefs/" + PREFS + ".xml");
    }

    private static String level(Activity activity) {
        return activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).getString("level", null);
    }

    @Test
    public void startRegistersListenersThatReachTheGame() {
        GameActivity activity = start().get();
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(GameServices.mActivity == activity);

        // Each listener call must turn into native calls in this exact order. The AdMob download
        // of 20 produces both downloadFinished and onEvent_bonusGem(20,5), while the popularize
        // listener produces only downloadFinished. levelUpdateFinished becomes nativeClearBuffer.
        GameServices.mAdPromptListener.adPromptCount(3);
        AdManager.mAdmobListener.downloadFinished(20);
        PopularizeManager.mPopularizeListener.downloadFinished(20);
        GameServices.mRedSdkListener.levelUpdateEncrypt("from", "to", "type", "tmp", "project");
        GameServices.mRedSdkListener.levelUpdateFinished();
        GameServices.mFacebookListener.profileChange();
        assertEquals(Arrays.asList("nativeAdPromptCount(3)",
                "downloadFinished(20)", "onEvent_bonusGem(20,5)",
                "downloadFinished(20)",
                "nativeDoJoinFile(from,to,type,tmp,project)", "nativeClearBuffer()",
                "SendRequestUserFriends()"), NativeBridge.calls);
    }

    @Test
    public void savedPreferencesAreRestoredFromExternalStorage() throws Exception {
        write(savedPrefs(), prefsXml("saved-42"));
        // Only the external copy exists before the start, so the existence check after the start
        // shows the copy was made.
        assertFalse(ownPrefs().exists());
        GameActivity activity = start().get();
        assertTrue(ownPrefs().exists());
        assertEquals("saved-42", level(activity));
    }

    @Test
    public void ownPreferencesAreKeptAndMissingFolderChangesNothing() throws Exception {
        // The app has its own file already: the saved copy does not replace it.
        write(ownPrefs(), prefsXml("own-7"));
        write(savedPrefs(), prefsXml("saved-42"));
        GameActivity activity = start().get();
        // The whole file is compared byte for byte, which proves the saved copy was not written
        // over the app's own file.
        assertEquals(prefsXml("own-7"), new String(Files.readAllBytes(ownPrefs().toPath()), StandardCharsets.UTF_8));
        assertEquals("own-7", level(activity));

        // No saved folder: nothing appears in the app.
        Files.delete(ownPrefs().toPath());
        Files.delete(savedPrefs().toPath());
        Files.delete(savedPrefs().getParentFile().toPath());
        Files.delete(savedPrefs().getParentFile().getParentFile().toPath());
        start();
        assertFalse(ownPrefs().exists());
    }

    @Test
    public void returnFromBackgroundAsksForAdSix() {
        ActivityController<GameActivity> controller = start();
        // The baseline may already include earlier shows, so only the increase is checked.
        int before = admobShows("6");
        // A full stop followed by restart counts as a return from background and must add exactly
        // one show for "6".
        controller.pause().stop();
        controller.restart().start().resume();
        Host.pump(500);
        assertEquals(before + 1, admobShows("6"));
    }

    @Test
    public void resumesWithoutStopAskForNothing() {
        ActivityController<GameActivity> controller = start();
        int before = admobShows("6");
        // Pause and resume without a stop, done twice, must never count as a return, so the count
        // stays unchanged.
        controller.pause().resume();
        controller.pause().resume();
        Host.pump(500);
        assertEquals(before, admobShows("6"));
    }

    @Test
    public void fullScreenOnCreateViewAndOnFocusGain() {
        ActivityController<GameActivity> controller = start();
        GameActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        assertEquals(FULL_SCREEN, decor.getSystemUiVisibility() & FULL_SCREEN);
        // The banner container holds the banner layout and is on the window's content.
        View container = (View) AdManager.adViewLayout.getParent();
        assertNotNull(container);
        assertTrue(container.getParent() == activity.findViewById(android.R.id.content));

        // With the flags cleared by hand, losing focus leaves them cleared; only gaining focus
        // applies full screen again.
        decor.setSystemUiVisibility(0);
        controller.windowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        controller.windowFocusChanged(true);
        assertEquals(FULL_SCREEN, decor.getSystemUiVisibility() & FULL_SCREEN);
    }

    @Test
    public void backKeyClosesOpenAdOrAsksTheGame() {
        ActivityController<GameActivity> controller = start();
        GameActivity activity = controller.get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // An open ad view: back closes it, the game is not asked.
        Chartboost.showInterstitial(AdManager.cbLocation);
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertFalse(NativeBridge.calls.contains("onBackKeyPressed()"));
        assertFalse(Chartboost.onBackPressed());

        // None open: the game is asked; its false shows nothing.
        int before = admobShows("7");
        // Sets what the game's back-key query returns, which decides whether the position "7" ad
        // follows.
        NativeBridge.backKeyAnswer = false;
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        Host.pump(500);
        // The list must hold this single entry, because start() emptied it.
        assertEquals(Arrays.asList("onBackKeyPressed()"), NativeBridge.calls);
        assertEquals(before, admobShows("7"));

        // Its true shows the ad for "7".
        NativeBridge.backKeyAnswer = true;
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        Host.pump(500);
        // The second query adds one more entry and no other native call.
        assertEquals(2, NativeBridge.calls.size());
        assertEquals(before + 1, admobShows("7"));
    }

    @Test
    public void adButtonIsInvalidOnceAfterAClick() {
        start();
        int before = admobShows("6");
        // After a click is marked, the next check reports the button as invalid but still shows
        // the ad, so the count rises by one.
        GameServices.setClickAdForPosition("6");
        assertFalse(GameServices.showAdReturnIsButtonValid("6"));
        Host.pump(500);
        assertEquals(before + 1, admobShows("6"));

        // A new request for "6" clears the click mark, so the next check is valid again and shows
        // a second time.
        AdManager.interstitialRequest("6", 0);
        assertTrue(GameServices.showAdReturnIsButtonValid("6"));
        Host.pump(500);
        assertEquals(before + 2, admobShows("6"));
    }

    @Test
    public void foreignActivityResultGoesToTheActivity() {
        GameActivity activity = start().get();
        Intent data = new Intent("result");
        activity.startActivityForResult(new Intent("other"), 42);
        shadowOf(activity).receiveResult(new Intent("other"), Activity.RESULT_OK, data);
        // Delivered through GameActivity.onActivityResult; GameServices started nothing, so it claims
        // no result and the activity's own handling gets it.
        assertFalse(GameServices.onActivityResult(42, Activity.RESULT_OK, data));
    }

    @Test
    public void createShortCutBroadcastsInstallShortcut() {
        GameActivity activity = start().get();
        Application app = RuntimeEnvironment.getApplication();
        // The first argument is the string resource used for the name and the second is the icon
        // resource. Both are checked against resources below.
        AppFacade.createShortCut(0x7f070011, 0x7f020000);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is taken, because the start may already have sent others.
        Intent shortcut = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals(activity.getString(0x7f070011), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getResources().getResourceName(0x7f020000), icon.resourceName);
    }
}
