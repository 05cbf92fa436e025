/*
 * Runs as a timer job that moves a shared tracker from foreground to background. It reads and
 * writes the tracker's foreground and paused flags and its listener list. It then tells every
 * registered listener that the given activity went to the background.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

import java.util.TimerTask;

class BackgroundCheckTask extends TimerTask {

    final ActivityLifecycleTracker tracker;

    final Activity activity;

    BackgroundCheckTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both flags must hold at run time. Clearing foreground before notifying means a second
        // run of this task does nothing. Each listener's exception is caught and logged on its
        // own, so one failing listener does not stop the rest from being called.
        if (tracker.foreground && tracker.paused) {
            tracker.foreground = false;
            for (ActivityLifecycleListener l : tracker.listeners) {
                try {
                    l.onBecameBackground(activity);
                } catch (Exception exc) {
                    AppsFlyerLogger.afLogE("Listener threw exception! ", exc);
                }
            }
        }
    }
}
