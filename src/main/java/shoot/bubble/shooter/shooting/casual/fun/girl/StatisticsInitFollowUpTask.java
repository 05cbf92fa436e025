/*
 * Runs the offer-wall task on the current thread, reads the "appsFlyerKey" value from the online
 * config, then initialises OfferTrackingHelper with it on the UI thread.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Runs after StatisticsInitTask what needs the online config: offer-wall tracking and install
 * tracking.
 */
class StatisticsInitFollowUpTask implements Runnable {
	final StatisticsInitTask owner;

	StatisticsInitFollowUpTask(StatisticsInitTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Runs synchronously, so the key is read only after it returns.
		new OfferWallTask().run();
		// The key is read off the UI thread and captured as final for the posted runnable.
		final String appsFlyerKey = GameServices.um_getConfigParams("appsFlyerKey");
		GameServices.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OfferTrackingHelper.init(GameServices.mActivity, appsFlyerKey);
			}
		});
	}
}
