/*
 * Shows a loaded ad from the given manager for a position and reports the show. When nothing is
 * loaded it reloads and reports a failure under failAdType, and any exception also ends in a
 * failure report.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

//播放facebook广告
class FacebookAdShowTask implements Runnable {
	private final AdLoaderWrapper fbMgr;
	private final String position;
	private final boolean reward;
	private final String failAdType;
	private final boolean isFill;

	FacebookAdShowTask(AdLoaderWrapper fbMgr, String position, boolean reward,
                       String failAdType, boolean isFill) {
		this.fbMgr = fbMgr;
		this.position = position;
		this.reward = reward;
		this.failAdType = failAdType;
		this.isFill = isFill;
	}

	@Override
	public void run() {
		try {
			if (fbMgr.isAdLoaded()) {//播放相应的广告
				fbMgr.showAd(position, reward);
				// Recorded for the close callbacks, which report the current position.
				AdManager.mCurAdPosition = position;
				if (AdManager.mAdmobListenerForRedSdk != null) {
					AdManager.mAdmobListenerForRedSdk
							.interstitialAdShow(position);
				}
			}else{//不存在广告，则重新请求并通知播放失败
				Logger.log_v("showFacebook", "没有facebook，请求facebook");
				fbMgr.reloadAds();
				if (AdManager.mAdmobListenerForRedSdk != null) {
					AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType,
							position, isFill);
				}
			}
		} catch (Exception e) {
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdFail(failAdType,
						position, isFill);
			}
		}
	}
	
}
