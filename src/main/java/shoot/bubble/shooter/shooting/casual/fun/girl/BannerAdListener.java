/*
 * When a Google banner ad closes, notifies whichever of AdManager's two listeners is non-null;
 * either may be unset.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    @Override
    public void onAdClosed() {
        if (AdManager.mAdmobListener != null) {
            AdManager.mAdmobListener.onBannerAdClose();
        }
        if (AdManager.mAdmobListenerForRedSdk != null) {
            AdManager.mAdmobListenerForRedSdk.bannerAdClose();
        }
    }
}
