/*
 * Holds one Activity in a static field that any code may set or read.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

public class ActivityHolder {
	public static Activity activity = null;
}
