/*
 * Shows the default interstitial at once with a fade if it is loaded; otherwise it requests
 * position "0" again, with 1 as the second argument.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

//播放不延迟的广告
class FullScreenAdShowTask implements Runnable {

	@Override
	public void run() {
		if (AdManager.interstitial.isLoaded()) {
			Logger.log_v("tao", "全屏2");
			AdManager.interstitial.show();
			AdManager.activity.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
		} else {
			AdManager.interstitialRequest("0", 1);
		}
	}

}
