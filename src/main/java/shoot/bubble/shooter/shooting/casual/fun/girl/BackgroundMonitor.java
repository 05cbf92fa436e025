/*
 * Tracks whether the app has gone to the background and tells one registered listener when it
 * leaves and when it returns. onStop marks the app as background and fires enterBackground.
 * onResume fires enterForeground only if a stop was seen and the top task's activity is the one
 * passed to init. Both init and setBackgroundListener must run before these calls, because the
 * stored activity and listener are used without null checks.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class BackgroundMonitor {
	private static Activity mActivity = null;
	private static boolean mIsBackground = false;
    private static BackgroundListener mBackgroundListener = null;
	
	public static void init(Activity activity){
		mActivity = activity;
	}
	
	public static void onStop(){
		mIsBackground = true;
		// The flag is tested right after it is set, so every onStop reports enterBackground, and a
		// missing listener throws here.
		if(mIsBackground){
			mBackgroundListener.enterBackground();
		}
	}
	
	public static void onResume(){
		String myClassName = mActivity.getComponentName().getClassName();
		String curClassName = getCurClassName(mActivity.getApplicationContext());
		// The check compares class names, so a resume while another activity is on top leaves the
		// background flag set.
		if(myClassName.equals(curClassName)){
			if(mIsBackground){
				mIsBackground = false;
				mBackgroundListener.enterForeground();
			}
		}
	}
	
	public static void setBackgroundListener(BackgroundListener listener){
		mBackgroundListener = listener;
	}
	
	private static String getCurClassName(Context cxt){
		ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
		// With a limit of one, the list holds at most the topmost task, and its top activity
		// supplies the class name.
		List<RunningTaskInfo> rti = am.getRunningTasks(1);
		RunningTaskInfo currentRunningActivity = rti.get(0);
		ComponentName componentName = currentRunningActivity.topActivity;
		return componentName.getClassName();
	}
	
	private static void onUserLeaveHint(){
	}
	
	private static boolean isAppOnBackground(){
		ActivityManager activityManager = (ActivityManager) mActivity.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = mActivity.getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return true;
		}
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26) {
				return false;
			}
		}
		return true;
	}
}
