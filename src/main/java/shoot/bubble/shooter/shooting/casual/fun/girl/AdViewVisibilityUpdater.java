/*
 * Runnable that makes AdManager's facebook ad view VISIBLE while AdManager.isSetAdViewShow is
 * true, and INVISIBLE otherwise, which keeps its layout space.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.view.View;

class AdViewVisibilityUpdater implements Runnable {

    @Override
    public void run() {
        if (AdManager.isSetAdViewShow) {
            AdManager.adView_facebook.setVisibility(View.VISIBLE);
        } else {
            AdManager.adView_facebook.setVisibility(View.INVISIBLE);
        }
    }
}
