/*
 * Replaces the banner container's layout params with full width, wrap-content height, and vertical
 * margins taken from AdManager's current top and bottom values.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

class BannerLayoutMarginsTask implements Runnable {

	@Override
	public void run() {// 设置banner的上下的距离
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// 上下距离
		params.setMargins(0, AdManager.bannerViewTop, 0,
				AdManager.bannerViewBottom);
		AdManager.adViewLayout.setLayoutParams(params);
	}

}
