/*
 * Hosts the cocos2d game. It loads the native library, and onCreate registers callback adapters
 * that route GameServices events to NativeBridge, adds the native preference file name, then
 * restores saved data. Each lifecycle method calls the superclass first and then the matching
 * GameServices method, and onDestroy ends the process. The back key goes to GameServices first,
 * and reaches the native side only when GameServices leaves it unhandled.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.ArrayList;

public class GameActivity extends BaseGameActivity {
    private static Activity mActivity = null;
    private static ArrayList<Long> friendsArray = null;
    private static int currentLeaderboardID = -1;

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // GameActivity instance is built.
        System.loadLibrary("cocos2dcpp");
    }

    public GameActivity() {
        // Stores the instance in a static field, so a later-constructed activity replaces the
        // earlier reference.
        mActivity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameServices.setLogMode(false);
        GameServices.init(this, false);
        GameServices.setUserIconSize(100, 100);

        //AdMob setting
        GameServices.setAdmobListener(new BonusDownloadListener(this));
        GameServices.setSkuPriceArray(new double[]{0.99, 2.99, 4.99, 9.99, 29.99});
        GameServices.setPopularizeListener(new PopularizeCallbackAdapter(this));
        GameServices.setRedSdkListener(new RedSdkCallbackAdapter(this));
        GameServices.setAdPromptListener(new AdPromptCallbackAdapter(this));
        GameServices.setFacebookListener(new FacebookCallbackAdapter(this));

        // Must come before the SaveDataLoader below, because StorageNamesProvider hands out this
        // same list, so the loader sees this name.
        GameServices.preferencesFiles.add("Cocos2dxPrefsFile");

        SaveDataLoader nativeDataLoader = new SaveDataLoader(this, new StorageNamesProvider(this));

        nativeDataLoader.readDataFromSDCard();

        //keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //if not received by GameServices, handled by the superclass
        boolean received = GameServices.onActivityResult(requestCode, resultCode, intent);
        if (!received)
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onResume() {
        Logger.log_v("finish", "onResume");
        super.onResume();
        GameServices.onResume();
    }

    @Override
    protected void onPause() {
        Logger.log_v("finish", "onPause");
        super.onPause();
        GameServices.onPause();
    }

    @Override
    protected void onDestroy() {
        Logger.log_v("finish", "onDestroy");
        super.onDestroy();
        GameServices.onDestroy();

        // Ends the whole process after GameServices cleanup, so no static state or loaded native
        // library survives. The next launch starts fresh and reruns the static initializer.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onStart() {
        Logger.log_v("finish", "onStart");
        super.onStart();
        GameServices.onStart();
    }

    @Override
    protected void onStop() {
        Logger.log_v("finish", "onStop");
        super.onStop();
        GameServices.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        GameServices.onWindowFocusChanged(hasFocus);
    }

    @Override
    public GameView onCreateView() {
        // GameServices receives the activity before the superclass builds the GameView that is
        // returned.
        GameServices.onCreateView(this);
        return super.onCreateView();
    }

    @Override
    // handle the back button directly
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean handled = GameServices.onBackPressed();
            if (!handled) {
                // Reached only when GameServices reports the back press as unhandled; a true
                // result from the native side triggers the ad call with the argument "7".
                boolean selectNo = NativeBridge.onBackKeyPressed();
                if (selectNo) {
                    GameServices.showAdReturnIsButtonValid("7");
                }
            }
        }
        // Returns true for every key, back or not, so no key-up reaches the superclass.
        return true;
    }
}
