/*
 * Holds a shared flag for whether init finished and a call that asks UMGameAgent to fetch the
 * online config for GameServices.mActivity; AdManagerTest calls it to let a waiting ad init go on.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.umeng.analytics.game.UMGameAgent;

class UmengInitStatus {
	static boolean mIsInitFinished = false;

	static boolean getIsInitFinished() {
		return mIsInitFinished;
	}

	static void updateOnlineConfig() {
		UMGameAgent.updateOnlineConfig(GameServices.mActivity);
	}
}
