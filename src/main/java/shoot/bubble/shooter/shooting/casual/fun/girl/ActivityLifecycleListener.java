/*
 * Callback contract for foreground and background transitions, each receiving the activity
 * involved.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);
}
