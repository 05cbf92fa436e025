/*
 * Resets the banner of the configured type, passing false to the matching reset; a banner type
 * other than these three leaves everything unchanged.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class BannerResetTask implements Runnable {
    @Override
    public void run() {
        //当前广告的播放类型
        if (AdConstants.bannerType == AdType.am) {
            AdManager.bannerReset_admob(false);//admob的广告播放
        } else if (AdConstants.bannerType == AdType.fb) {
            AdManager.bannerReset_facebook(false);//facebook的广告播放
        } else if (AdConstants.bannerType == AdType.inmobi) {
            AdManager.bannerReset_inmobi(false);//inmobi的广告播放
        }
    }
}
