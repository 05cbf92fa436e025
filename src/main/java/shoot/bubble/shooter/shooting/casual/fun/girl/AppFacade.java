/*
 * Static entry point for the host activity. init stores the activity and passes it to
 * BackgroundMonitor and FullScreenHelper, and the lifecycle and listener calls are forwarded to
 * BackgroundMonitor. init must run first, because the later calls use the stored activity.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

public class AppFacade {
	public static Activity mActivity = null;
	
	public static void init(Activity activity){
		mActivity = activity;
		BackgroundMonitor.init(activity);
		FullScreenHelper.init(activity);
	}
	
	public static void onStop(){
		BackgroundMonitor.onStop();
	}
	
	public static void onResume(){
		BackgroundMonitor.onResume();
	}
	
	public static void setBackgroundListener(BackgroundListener listener){
		BackgroundMonitor.setBackgroundListener(listener);
	}
	
	public static void createShortCut(int nameId,int iconId){
		ShortcutHelper.createShortCut(mActivity, nameId, iconId);
	}
	
}
