/*
 * Runs two launches of GameActivity and prints a report after each one; no assertions are made.
 * Each pass goes through Host.start, waits up to 10 s for ad initialisation and pumps about 3 s
 * more, so that the start-up chain has run. It then reads back the window, the view tree, the
 * saved launch count, the dialogs, the queued activity intents, the NativeBridge calls, the
 * UMGameAgent events and the StandInServer requests.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/**
 * The start: runs the real GameActivity in Robolectric (the Android host) against the stand-in
 * server, twice, as a first and a second launch, and prints what a player and the servers see.
 * Run with: mvn test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() {
        // Robolectric's log output goes to standard output, so the program's own log lines appear
        // between the report lines.
        ShadowLog.stream = System.out;
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("===== launch " + launch);
            // Host.reset clears only the statics it names and the recorded requests. Anything the
            // first pass stored elsewhere, such as the launch count, is still there for the second
            // pass.
            ActivityController<GameActivity> controller = Host.start();
            Host.waitForAdInit();
            Host.pump(3000);
            GameActivity activity = controller.get();
            System.out.println("content view: " + describe(activity.getWindow().getDecorView()));
            System.out.println("window flags: " + activity.getWindow().getAttributes().flags
                    + " (keep screen on: " + ((activity.getWindow().getAttributes().flags & 128) != 0) + ")");
            System.out.println("system ui flags: " + activity.getWindow().getDecorView().getSystemUiVisibility());
            System.out.println("launch count saved: " + Logger.getIntForKey(AdConstants.key_launchNum));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView message = dialog.findViewById(android.R.id.message);
                // A dialog without an android.R.id.message view is printed through its own
                // toString instead of its text.
                System.out.println("dialog shown: " + (message == null ? dialog : message.getText()));
            }
            Application app = RuntimeEnvironment.getApplication();
            Intent started;
            // getNextStartedActivity removes each intent it returns, so this loop empties the
            // queue and prints each started activity once.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("activity started: " + started);
            }
            System.out.println("reached the game: " + NativeBridge.calls);
            System.out.println("statistics sent: " + UMGameAgent.events);
            // The list holds only this pass's requests, because Host.start calls
            // StandInServer.clearRequests before it launches.
            for (StandInServer.Request request : StandInServer.requests()) {
                System.out.println("server received: " + request.method + " " + request.url);
            }
        }
    }

    /**
     * Builds a one-line tree: the view's simple class name and, for a ViewGroup, its children in
     * brackets, recursively. For example, a FrameLayout holding a TextView and an empty
     * LinearLayout gives "FrameLayout[TextView, LinearLayout[]]".
     */
    private static String describe(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            out.append('[');
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(i == 0 ? "" : ", ").append(describe(group.getChildAt(i)));
            }
            out.append(']');
        }
        return out.toString();
    }
}
