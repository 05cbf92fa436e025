package shoot.bubble.shooter.shooting.casual.fun.girl;

class BannerResetTask implements Runnable {
    @Override
    public void run() {
        //当前广告的播放类型
        if (AdConstants.bannerType == AdType2.am) {
            AdManager.bannerReset_admob(false);//admob的广告播放
        } else if (AdConstants.bannerType == AdType2.fb) {
            AdManager.bannerReset_facebook(false);//facebook的广告播放
        } else if (AdConstants.bannerType == AdType2.inmobi) {
            AdManager.bannerReset_inmobi(false);//inmobi的广告播放
        }
    }
}
