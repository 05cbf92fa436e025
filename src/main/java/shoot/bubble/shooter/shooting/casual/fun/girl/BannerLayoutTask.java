/*
 * Applies AdManager's current top and bottom banner margins to the banner container through a
 * fresh full-width, wrap-content parameter set. Each run therefore picks up the latest margin
 * values.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 广告设置
 */
class BannerLayoutTask implements Runnable {

	@Override
	public void run() {

		setBannerMargins();
	}

	private void setBannerMargins() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

		// 上下距离
		params.setMargins(0, AdManager.bannerViewTop, 0,
				AdManager.bannerViewBottom);

		AdManager.adViewLayout.setLayoutParams(params);
	}

}
