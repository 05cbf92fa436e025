/*
 * Endless background loop that, every 15 seconds, reads the stored set of "package#adId" entries.
 * For the first package it finds installed, it shows the award dialog for that ad and then waits
 * for the next round.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.Set;

class InstallWatcherTask implements Runnable {
	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(15000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Set<String> waitAppSet = AppRecordStore
					.getAppSet(AppRecordStore.key_waitAppSet);
			for (String item : waitAppSet) {
				String[] arr = item.split("#");
				String pack = arr[0];
				String adId = arr[1];
				if (pack == null || adId == null)
					return;
				if (InstalledAppChecker.checkAPP(pack)) {
					InstalledAppChecker.log_v(PopularizeManager.TAG, String.format("已经安装:%s id:%s", pack, adId));
					PopularizeManager.awardDialog(pack, adId);
					break;
				}
			}
		}
	}
}
