/*
 * UI-thread step posted by LoadAppDataTask that caches the ad app data just stored in
 * PopularizeManager.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class CacheAppTask implements Runnable {
	final LoadAppDataTask task;
	CacheAppTask(LoadAppDataTask task){
		this.task = task;
	}
	@Override
	public void run() {
		PopularizeManager.cacheCurApp();
	}
}
