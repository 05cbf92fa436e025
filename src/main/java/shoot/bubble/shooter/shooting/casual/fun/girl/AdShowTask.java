/*
 * Runnable that opens the web ad screen and records the showing. It starts GifWebActivity with the
 * orientation and page address taken from PopularizeManager and PushUrlHelper, notifies
 * PopularizeManager, and then raises a stored per-ad counter by one. Any exception in these steps
 * is printed and dropped.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.Intent;
import android.util.Log;

class AdShowTask implements Runnable {
	private final String position;
	AdShowTask(String position){
		this.position = position;
	}
	@Override
	public void run() {
		try {
			Log.v("devlog", "gifWebActivity");
			Intent intent = new Intent(PopularizeManager.mActivity,GifWebActivity.class);
			intent.putExtra("direction", PopularizeManager.direction);
			intent.putExtra("urlHtml", PushUrlHelper.getUrlHtml());
			PopularizeManager.mActivity.startActivity(intent);

			PopularizeManager.request_show();

			// The counter key is built from the current ad id, so each ad keeps its own count; for
			// example, a stored 2 becomes 3 after this show.
			String scaneCntKey = PopularizeManager.getAdScaneCntKey(PopularizeManager.mCurAdId);
			int scaneCnt = InstalledAppChecker.getIntForKey(scaneCntKey);
			scaneCnt ++;
			InstalledAppChecker.putIntForKey(scaneCntKey, scaneCnt);	
			InstalledAppChecker.log_v(PopularizeManager.TAG,
					String.format("show pack: %s", PopularizeManager.mShowPackName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This sits outside the try, so the listener hears popularizeShow even when the launch
		// above threw.
		if(PopularizeManager.mPopularizeCloseListener != null)
			PopularizeManager.mPopularizeCloseListener.popularizeShow(position);    
	}
}
