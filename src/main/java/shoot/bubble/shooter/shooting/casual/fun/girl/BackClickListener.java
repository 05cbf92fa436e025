/*
 * Click handler for the ad view's close button. It routes the click to the host activity's back
 * handling, which in GifWebActivity cancels the auto-close timer and fires the close callbacks.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final GifWebView gifWebView;
	BackClickListener(GifWebView gifWebView){
		this.gifWebView = gifWebView;
	}
    @Override
	public void onClick(View view) {
		gifWebView.mActivity.onBackPressed();
	}
}
