/*
 * Applies the shared show flag to the AdMob banner; hiding uses INVISIBLE, so the banner keeps its
 * layout space.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.view.View;

//设置banner是否隐藏
class SetAdViewVisibleTask implements Runnable {

	@Override
	public void run() {
		if (AdManager.isSetAdViewShow) {//显示
			AdManager.adView.setVisibility(View.VISIBLE);
		} else {
			AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}

}
