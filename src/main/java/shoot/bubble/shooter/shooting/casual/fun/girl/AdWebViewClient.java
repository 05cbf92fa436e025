/*
 * Marks the current ad page as loaded when the WebView finishes it. If a show was requested while
 * the page was loading, it clears that request and shows the ad at the stored position.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		PopularizeManager.adLoaded = true;
		InstalledAppChecker.log_v(PopularizeManager.TAG, "cached:" + PopularizeManager.mCurAdId);
		if(PopularizeManager.isShow){
			// The flag is cleared before showing, so a later page finish does not show the ad
			// again.
			PopularizeManager.isShow = false;
			PopularizeManager.showCurApp(PopularizeManager.position);
		}
	}
}
