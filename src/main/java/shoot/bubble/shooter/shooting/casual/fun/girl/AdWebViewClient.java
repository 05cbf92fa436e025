package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
	/**
	 * A show requested before loading finished runs now. Clearing isShow makes it run once.
	 */
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		AdManager2.adLoaded = true;
		InstalledAppChecker.log_v(AdManager2.TAG, "cached:" + AdManager2.mCurAdId);
		if(AdManager2.isShow){
			AdManager2.isShow = false;
			AdManager2.showCurApp(AdManager2.position);
		}
	}
}
