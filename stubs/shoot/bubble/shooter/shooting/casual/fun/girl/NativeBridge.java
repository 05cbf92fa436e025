// Stand-in for the game's native C++ side (not rebuilt here): each call is logged and recorded in calls.
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeBridge {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** What onBackKeyPressed answers; true: the player chose "no" in the game's quit prompt. */
    public static boolean backKeyAnswer = true;

    private static void record(String call) {
        Log.v("StandIn", "NativeBridge." + call);
        calls.add(call);
    }

    public static void nativeShowAdPrompt() { record("nativeShowAdPrompt()"); }
    public static void nativeAdPromptCount(int count) { record("nativeAdPromptCount(" + count + ")"); }
    public static void nativeMaxAdPromptNum(int num) { record("nativeMaxAdPromptNum(" + num + ")"); }
    public static void downloadFinished(int num) { record("downloadFinished(" + num + ")"); }
    public static void onEvent_bonusGem(int num, int type) { record("onEvent_bonusGem(" + num + "," + type + ")"); }
    public static void nativeOnShareSuccess() { record("nativeOnShareSuccess()"); }
    public static void nativeOnLoginSuccess() { record("nativeOnLoginSuccess()"); }
    public static void nativeOnUserIconChange() { record("nativeOnUserIconChange()"); }
    public static void nativeOnUserFriendNumCallback(int friendNum, int gameFriendNum) {
        record("nativeOnUserFriendNumCallback(" + friendNum + "," + gameFriendNum + ")");
    }
    public static void SendRequestUserFriends() { record("SendRequestUserFriends()"); }
    public static void nativeDoJoinFile(String from, String to, String type, String tmpName, String projectPath) {
        record("nativeDoJoinFile(" + from + "," + to + "," + type + "," + tmpName + "," + projectPath + ")");
    }
    public static void nativeSetFlappyCountdownSce(int sec) { record("nativeSetFlappyCountdownSce(" + sec + ")"); }
    public static void nativeClearBuffer() { record("nativeClearBuffer()"); }

    public static boolean onBackKeyPressed() {
        record("onBackKeyPressed()");
        return backKeyAnswer;
    }
}
