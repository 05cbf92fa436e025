/*
 * WebViewClient for GifWebActivity. When the page finishes, it cancels the activity's auto-close
 * timer, hides the loading spinner and starts the view's fade-in. The view must be a GifWebView,
 * or the cast throws.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

class PageFinishedClient extends WebViewClient {
	private final ProgressBar bar;
	final GifWebActivity activity;
	PageFinishedClient(GifWebActivity activity,ProgressBar bar){
		this.activity = activity;
		this.bar = bar;
	}
	public void onPageFinished(WebView view, String url) {
		activity.handler.removeCallbacks(activity.runnable);
		bar.setVisibility(View.INVISIBLE);
		((GifWebView)view).onStartAnim();
	}
}
