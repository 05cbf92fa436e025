/*
 * Shows the AdMob interstitial for one position, or the default interstitial when the map has no
 * entry for it. On success it sets the transition, records the position and reports the show;
 * otherwise it requests that position again and reports a failure with the fill flag.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitialShowTask implements Runnable {
	
	private final String position;
	private final boolean isFill;
	AdmobInterstitialShowTask(String position,boolean isFill) {
		this.position = position;
		this.isFill = isFill;
	}
	@Override
	public void run() {
		InterstitialAd ad = AdManager.InterstitialAdMap
				.get(position);
		if(ad == null){
			ad = AdManager.interstitial;
		}
		if (ad.isLoaded()) {
			ad.show();
			if (AdConfigManager.isSpecialInterstitial()) {
				// Enter animation comes from threshold checks on the special type: 5 or more gives
				// in5, 4 gives in4, and so on down to in1 for 1 or less; for example 3 selects
				// in3.
				int inType = TransitionAnim.in5;
				if (AdConstants.specialInterstitialType >= 5) {
					inType = TransitionAnim.in5;
					Logger.log_v("tao", "showAdmob_Special_5");
				}else if (AdConstants.specialInterstitialType >= 4) {
					inType = TransitionAnim.in4;
					Logger.log_v("tao", "showAdmob_Special_4");
				} else if (AdConstants.specialInterstitialType >= 3) {
					inType = TransitionAnim.in3;
					Logger.log_v("tao", "showAdmob_Special_3");
				} else if (AdConstants.specialInterstitialType >= 2) {
					inType = TransitionAnim.in2;
					Logger.log_v("tao", "showAdmob_Special_2");
				} else {
					inType = TransitionAnim.in1;
					Logger.log_v("tao", "showAdmob_Special_1");
				}
				AdManager.activity
						.overridePendingTransition(inType,TransitionAnim.out);
			}else{
				Logger.log_v("tao", "showAdmob_Sormal");
				AdManager.activity.overridePendingTransition(
						android.R.anim.fade_in, android.R.anim.fade_out);
			}
			// Stored so the later close callbacks can report which position was shown.
			AdManager.mCurAdPosition = position;
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdShow(position);
			}
		} else {
			AdManager.interstitialRequest(position, 1);
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk.interstitialAdFail("admob",
						position, isFill);
			}
		}
	}
}
