/*
 * Full-screen activity that shows the ad page in a GifWebView, with a centred progress spinner
 * layered on top. It sets orientation from the "direction" extra and starts a 20-second timer that
 * closes the screen; PageFinishedClient cancels that timer once the page loads. Closing by the
 * back button or by the timer records a time and notifies PopularizeManager's close listener.
 * onDestroy then asks PopularizeManager to send its request.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class GifWebActivity extends Activity{
	public Handler handler = null;
	/**
	 * One instance per activity, so removeCallbacks cancels exactly the runnable that was posted.
	 */
	Runnable runnable = new FinishTask(this);
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        String direction = intent.getStringExtra("direction");
    	// The extra must be present, because a null direction throws here. Only "heng" selects
    	// landscape; any other value means portrait.
    	if(direction.equals("heng")){ 
    		Log.v("devlog", "isLandscape");
    		// Orientation is requested only when the current orientation differs from the wanted
    		// one.
    		if(this.getResources().getConfiguration().orientation ==	Configuration.ORIENTATION_PORTRAIT){
    			Log.v("devlog", "SCREEN_ORIENTATION_LANDSCAPE");
    			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    		}
    	}else{
    		Log.v("devlog", "isPORTRAIT");
    		if(this.getResources().getConfiguration().orientation ==	Configuration.ORIENTATION_LANDSCAPE) {
    			Log.v("devlog", "SCREEN_ORIENTATION_PORTRAIT");
    			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    		}
    	}
        
        String urlHtml = intent.getStringExtra("urlHtml");
        
        InstalledAppChecker.log_v("devlog",
                "网页请求地址：:" + PushUrlHelper.getUrlHtml());
       
        LinearLayout progressLayout = new LinearLayout(this);
        progressLayout.setGravity(Gravity.CENTER);
        
        final ProgressBar bar = new ProgressBar(this);
        
        handler = new Handler();
        // If the page has not finished within 20000 ms, FinishTask closes the screen.
        handler.postDelayed(runnable, 20000);
        
        GifWebView gifView = new GifWebView(this, urlHtml,direction);
        gifView.setWebViewClient(new PageFinishedClient(this, bar));
        
        progressLayout.addView(bar);
        // The web view fills the window, and the spinner layout is added over it as a second
        // full-size layer.
        setContentView(gifView,new LayoutParams(LayoutParams.FILL_PARENT,
                                                    LayoutParams.FILL_PARENT));
        addContentView(progressLayout, new LayoutParams(LayoutParams.FILL_PARENT,
                                        LayoutParams.FILL_PARENT));
    }
	
	/**
	 * Stores a time under the onCreateShow key and then reports the close. A click-close is
	 * reported first if an ad click was flagged, and that flag is cleared; the plain close
	 * follows.
	 */
	public void putOnCreateShowTime(){
		AppRecordStore.putTimeForString("onCreateShow");
		if(PopularizeManager.isClickPopularize){
			PopularizeManager.isClickPopularize = false;
		    if(PopularizeManager.mPopularizeCloseListener != null)
		    	PopularizeManager.mPopularizeCloseListener.popularizeCloseForClick(PopularizeManager.position);
		}
		if(PopularizeManager.mPopularizeCloseListener != null)
			PopularizeManager.mPopularizeCloseListener.popularizeClose(PopularizeManager.position);
	}
	
	@Override
	public void onBackPressed() {
		// The timer is removed first so that FinishTask cannot report the close a second time.
		handler.removeCallbacks(runnable);
		putOnCreateShowTime();
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);
		super.onDestroy();
		// Runs after super.onDestroy on every destruction, including a finish caused by the timer.
		PopularizeManager.sendRequest();
	}
}
