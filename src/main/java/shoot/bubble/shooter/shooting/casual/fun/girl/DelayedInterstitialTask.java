/*
 * Blocks the running thread for the delay, then shows the interstitial.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * 设置广告的播放时机
 */
class DelayedInterstitialTask implements Runnable {

	private final float time;

	DelayedInterstitialTask(float time) {
		this.time = time;
	}

	//延时一段时间后播放admob
	@Override
	public void run() {
		try {
			// Seconds to milliseconds, so 1.5 gives 1500; an interrupted sleep still goes on to
			// display.
			Thread.sleep((long) (time * 1000f));
		} catch (Exception e) {

		}
		Logger.log_v("tao", "播放admob");
		AdManager.displayInterstitial();
	}

}
