/*
 * Watches activity resumes and pauses so that listeners hear of app-level foreground changes. The
 * state lives in two volatile flags, which are shared with BackgroundCheckTask on the timer
 * thread. A resume clears paused, sets foreground and notifies the listeners only on the change. A
 * pause only sets paused and leaves the check to a task that runs after the delay.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app comes to the foreground and, a short delay after the last
 * pause, when it went to the background.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Milliseconds between a pause and its background check.
	 */
	static final long CHECK_DELAY = 500;
	volatile boolean foreground = false;
	volatile boolean paused = true;
	/**
	 * Iteration works on a snapshot, so listeners can be added or removed while a notification
	 * loop is running.
	 */
	final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<ActivityLifecycleListener>();
	private final Timer timer = new Timer(true);

	@Override
	public void onActivityResumed(Activity activity) {
		paused = false;
		// Listeners fire only when foreground was false. A resume that finds foreground still true
		// notifies nobody.
		boolean wasBackground = !foreground;
		foreground = true;
		if (wasBackground) {
			for (ActivityLifecycleListener l : listeners) {
				try {
					l.onBecameForeground(activity);
				} catch (Exception exc) {
					AppsFlyerLogger.afLogE("Listener threw exception! ", exc);
				}
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		paused = true;
		// Every pause schedules its own task. The timer was created as a daemon, so it does not
		// keep the process alive.
		timer.schedule(new BackgroundCheckTask(this, activity), CHECK_DELAY);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
