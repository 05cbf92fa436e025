/*
 * Loads the shared Facebook banner, ignoring any exception it throws.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class FacebookBannerLoadTask implements Runnable {
	
	//加载facebook的广告
	@Override
	public void run() {
		try {
			AdManager.adView_facebook.loadAd();
		} catch (Exception e) {
		}
	}

}
