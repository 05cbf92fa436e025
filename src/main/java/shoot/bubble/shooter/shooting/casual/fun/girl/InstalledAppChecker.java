/*
 * Tells whether a package is installed by asking the package manager of
 * PopularizeManager.mActivity, on top of the saved-value helpers it inherits from SdkUtils.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.pm.PackageManager;

/**
 * SdkUtils plus the check whether an app is installed.
 */
public class InstalledAppChecker extends SdkUtils {
	public static boolean checkAPP(String packName) {
		if (packName == null || packName.equals("")) {
			return false;
		}
		try {
			// A found package returns normally and only NameNotFoundException means not installed;
			// PopularizeManager.init must have set mActivity before this call.
			PopularizeManager.mActivity.getPackageManager().getPackageInfo(packName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
