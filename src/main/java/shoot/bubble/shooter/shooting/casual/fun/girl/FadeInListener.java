/*
 * Animation listener for the ad view's fade-in. The view is made invisible before the fade begins,
 * and making it visible at animation start lets the alpha run from transparent to opaque.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.view.View;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener{
	final GifWebView gifWebView;
	FadeInListener(GifWebView gifWebView){
		this.gifWebView = gifWebView;
	}
    @Override
	public void onAnimationEnd(Animation animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		gifWebView.webView.setVisibility(View.VISIBLE);
	}
}
