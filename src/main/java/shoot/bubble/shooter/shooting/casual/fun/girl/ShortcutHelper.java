/*
 * Asks the launcher, by broadcast, to add a home-screen shortcut that starts the calling
 * activity's class, with the given name and icon resources.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Intent;

public class ShortcutHelper {
	// 创建桌面快捷方式
	public static void createShortCut(Activity activity, int nameId, int iconId) {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(nameId));
		// false asks the launcher not to add a second shortcut with the same name.
		shortcut.putExtra("duplicate", false);
		Intent launch = new Intent(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		// The shortcut opens this activity class as a launcher entry.
		launch.setClassName(activity, activity.getClass().getName());
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, iconId));
		activity.sendBroadcast(shortcut);
	}
}
