/*
 * Starts loading the shared AdMob banner view with a fresh default request.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.google.android.gms.ads.AdRequest;

class AdmobBannerLoadTask implements Runnable {

	@Override
	public void run() {
		//admob的请求加载
		AdRequest adRequest = new AdRequest.Builder().build();
		AdManager.adView.loadAd(adRequest);
	}

}
