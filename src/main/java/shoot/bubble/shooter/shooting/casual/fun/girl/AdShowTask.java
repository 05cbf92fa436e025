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
			Intent intent = new Intent(AdManager2.mActivity,GifWebActivity.class);
			intent.putExtra("direction", AdManager2.direction);
			intent.putExtra("urlHtml", PushUrlHelper.getUrlHtml());
			AdManager2.mActivity.startActivity(intent);

			AdManager2.request_show();

			// Counts shows per ad id under its own preference key.
			String scaneCntKey = AdManager2.getAdScaneCntKey(AdManager2.mCurAdId);
			int scaneCnt = InstalledAppChecker.getIntForKey(scaneCntKey);
			scaneCnt ++;
			InstalledAppChecker.putIntForKey(scaneCntKey, scaneCnt);	
			InstalledAppChecker.log_v(AdManager2.TAG,
					String.format("show pack: %s", AdManager2.mShowPackName));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Outside the try, so popularizeShow fires even when starting the activity throws.
		if(AdManager2.mPopularizeCloseListener != null)
			AdManager2.mPopularizeCloseListener.popularizeShow(position);    
	}
}
