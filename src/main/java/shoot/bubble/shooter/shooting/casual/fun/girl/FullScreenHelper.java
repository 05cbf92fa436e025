/*
 * Hides the status and navigation bars for the stored activity, adding only the flag groups the
 * device's API level allows. The activity comes from init or onCreateView. The flags are reapplied
 * each time the window regains focus.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

public class FullScreenHelper {
	private static Activity mActivity = null;
	
	public static void init(Activity activity){
		mActivity = activity;
	}
	
	/**
	 * NewApi lint is suppressed because version checks guard every call. Below Honeycomb nothing
	 * changes; on Jelly Bean MR2 or later all groups apply: hide navigation, the four full-screen
	 * and layout flags, and sticky immersive mode.
	 */
	@SuppressLint("NewApi")
	public static void enterFullScreen(){
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			View decorView = mActivity.getWindow().getDecorView();
		    
			// Adds to the current flags instead of replacing them. Each group of flags is gated on an
			// API level.
			int uiOptions = decorView.getSystemUiVisibility();
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			}
		    
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN | 
		       			         View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 
					         View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | 
						 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			}
		    
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			}
		    
			decorView.setSystemUiVisibility(uiOptions);
		}
	}
	
	public static void onWindowFocusChanged(boolean hasFocus){
	    	if (hasFocus) {  
	    		enterFullScreen();
	    	}
	}
	
	/**
	 * This replaces the stored activity, so later full-screen calls act on this activity.
	 */
	public static void onCreateView(Activity activity){
		mActivity = activity;
		enterFullScreen();
	}
}
