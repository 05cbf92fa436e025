/*
 * Receives Chartboost callbacks for interstitials, more-apps and rewarded video. Every
 * should-request and should-display query returns true, so this delegate never holds the SDK back.
 * Most callbacks only log. Listeners are notified only from the interstitial close callback, which
 * uses the click flag set by the click callback and the position that AdManager stored when the ad
 * was shown. A failed more-apps load also shows a short toast.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError.CBClickError;
import com.chartboost.sdk.Model.CBError.CBImpressionError;

//chartboost的广告回调
class ChartboostAdDelegate extends ChartboostDelegate {
	@Override
	public boolean shouldRequestInterstitial(String location) {
		Log.v("tao_cb", "shouldRequestInterstitial");
		return true;
	}

	@Override
	public boolean shouldDisplayInterstitial(String location) {
		Log.v("tao_cb", "shouldDisplayInterstitial");
		return true;
	}

	@Override
	public void didCacheInterstitial(String location) {
		Log.v("tao_cb", "didCacheInterstitial");
	}

	@Override
	public void didFailToLoadInterstitial(String location,
			CBImpressionError error) {
		Log.v("tao_cb", "didFailToLoadInterstitial:" + error.toString());
	}

	@Override
	public void didDismissInterstitial(String location) {
		// Dismiss only logs; the listener work happens in didCloseInterstitial.
		Log.v("tao_cb", "didDismissInterstitial");
	}

	@Override
	public void didCloseInterstitial(String location) {
		Log.v("tao_cb", "didCloseInterstitial");
		// A click during this impression produces an extra clicked-close event first, and the flag
		// is cleared so the next ad starts unclicked.
		if (AdManager.mIsClickInterstitial) {
			AdManager.mIsClickInterstitial = false;
			if (AdManager.mAdmobListenerForRedSdk != null) {
				AdManager.mAdmobListenerForRedSdk
						.interstitialAdCloseForClicked(AdManager.mCurAdPosition);
			}
		}
		// Both listeners are told of every close, clicked or not, each only when it is set.
		if (AdManager.mAdmobListenerForRedSdk != null) {
			AdManager.mAdmobListenerForRedSdk
					.interstitialAdClose(AdManager.mCurAdPosition);
		}
		if (AdManager.mAdmobListener != null) {
			AdManager.mAdmobListener.onInterstitialAdClose();
		}
	}

	@Override
	public void didClickInterstitial(String location) {
		Log.v("tao_cb", "didClickInterstitial");
		// Read and cleared by didCloseInterstitial.
		AdManager.mIsClickInterstitial = true;
	}

	@Override
	public void didDisplayInterstitial(String location) {
		Log.v("tao_cb", "didDisplayInterstitial");
	}

	@Override
	public boolean shouldRequestMoreApps(String location) {
		Log.i("MoreApp", "SHOULD REQUEST MORE APPS: "
				+ (location == null ? "null" : location));
		return true;
	}

	@Override
	public boolean shouldDisplayMoreApps(String location) {
		Log.i("MoreApp", "SHOULD DISPLAY MORE APPS: "
				+ (location == null ? "null" : location));
		return true;
	}

	@Override
	public void didFailToLoadMoreApps(String location, CBImpressionError error) {
		Log.i("MoreApp", "DID FAIL TO LOAD MOREAPPS "
				+ (location == null ? "null" : location) + " Error: "
				+ error.name());
		// Needs AdManager.activity to be set, because its application context backs the toast that
		// shows the error name.
		Toast.makeText(AdManager.activity.getApplicationContext(),
				"MORE APPS REQUEST FAILED - " + error.name(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void didCacheMoreApps(String location) {
		Log.i("MoreApp", "DID CACHE MORE APPS: "
				+ (location == null ? "null" : location));
	}

	@Override
	public void didFailToRecordClick(String uri, CBClickError error) {
	}

	@Override
	public void didDismissMoreApps(String location) {
		Log.i("MoreApp", "DID DISMISS MORE APPS "
				+ (location == null ? "null" : location));
	}

	@Override
	public void didCloseMoreApps(String location) {
		Log.i("MoreApp", "DID CLOSE MORE APPS: "
				+ (location == null ? "null" : location));
	}

	@Override
	public void didClickMoreApps(String location) {
		Log.i("MoreApp", "DID CLICK MORE APPS: "
				+ (location == null ? "null" : location));
	}

	@Override
	public void didDisplayMoreApps(String location) {
		Log.i("MoreApp", "DID DISPLAY MORE APPS: "
				+ (location == null ? "null" : location));
	}

	@Override
	public boolean shouldDisplayRewardedVideo(String location) {
		// Rewarded video is always allowed to display; the rewarded-video callbacks below take no
		// action, so completion and reward amounts are not handled here.
		return true;
	}

	@Override
	public void didCacheRewardedVideo(String location) {
	}

	@Override
	public void didFailToLoadRewardedVideo(String location,
			CBImpressionError error) {
	}

	@Override
	public void didDismissRewardedVideo(String location) {
	}

	@Override
	public void didCloseRewardedVideo(String location) {
	}

	@Override
	public void didClickRewardedVideo(String location) {
	}

	@Override
	public void didCompleteRewardedVideo(String location, int reward) {
	}

	@Override
	public void didDisplayRewardedVideo(String location) {
	}

	@Override
	public void willDisplayVideo(String location) {
	}

}
