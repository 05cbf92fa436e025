/*
 * WebView that loads the ad page and overlays a square close button. The button is placed on a
 * 480×800 design area (800×480 when direction is "heng"), scaled to fit the screen. The view
 * starts invisible; onStartAnim fades it in, and onEndAnim slides it off to the right and then
 * fires the close callbacks. Every touch is reported to PopularizeManager as a click, marked as
 * first only for the first touch.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class GifWebView extends WebView{
	/**
	 * Points at this view itself. It is set only in the long constructor, so it stays null after
	 * the one-argument constructor.
	 */
	public GifWebView webView = null;
	public boolean isFirst = true;
    Activity mActivity = null;
    private boolean isAnim = false;
    
    @SuppressLint("SetJavaScriptEnabled")
	public GifWebView(Activity activity,String url,String direction){
        super(activity);
        webView = this;
        isFirst = true;
        mActivity = activity;
        getSettings().setJavaScriptEnabled(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        getSettings().setUseWideViewPort(true);
        setBackgroundColor(Color.BLACK);
        // A cached copy is used when present, so a page cached earlier can show without the
        // network.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        loadUrl(url);
        
        Button backButton = new Button(activity);
        // The button's background alpha comes from configuration, on the drawable scale of 0 to
        // 255.
        backButton.getBackground().setAlpha(PopularizeConfig.viewCloseButton);
        backButton.setOnClickListener(new BackClickListener(this));
        
        
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        float newW = display.getWidth();//获取屏幕的宽
        float newH = display.getHeight();//获取屏幕的高
        float originalW = 480;
        float originalH = 800;
        if(direction.equals("heng")){
        	originalW = 800;
        	originalH = 480;
        }
        float wScale = newW/originalW;
        float hScale = newH/originalH;
        float scale;
        // The smaller ratio is kept so the whole design area fits on the screen. For example, a
        // 1080×1920 portrait screen gives ratios of 2.25 and 2.4, so scale is 2.25.
        if(wScale < hScale){
        	scale = wScale;
        }else{
        	scale = hScale;
        }
        InstalledAppChecker.log_v("devlog",
                "originalW:" + originalW + "originalH:" + originalH + 
                "newW:" + newW + "newH" + newH);
        
        
        // These offsets centre the scaled area. In the example above x is 0 and y is (1920 − 1800)
        // / 2 = 60, and the button is 180×180 at the area's top-left corner.
        int x = (int)((newW - scale * originalW)* 0.5) ;
        int y = (int)((newH - scale * originalH) * 0.5);
    	int w = (int) (80 * scale);
    	int h = (int) (80 * scale);
    	
    	InstalledAppChecker.log_v("devlog", "scale:" + scale + "x:" + x + "y:" + y);
    	
    	// AbsoluteLayout params give the button an absolute position inside the WebView.
    	AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
    	webView.addView(backButton, layoutParams);
    	
    	// The view stays hidden until PageFinishedClient starts the fade-in.
    	setVisibility(INVISIBLE);
    }
    public GifWebView(Context context) {
        super(context);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event){
    	InstalledAppChecker.log_v("devlog", "touch");
        // super is not called and false is returned, so the page never receives touches. Each
        // event, including moves and lifts, counts as a click report.
        PopularizeManager.clickPopularize(isFirst);
        isFirst = false;
        return false;
    }
    
    public void onStartAnim(){
    	// The view is reset to invisible first; FadeInListener shows it as the 400 ms fade from
    	// alpha 0 to 1 begins.
    	webView.setVisibility(View.INVISIBLE);
    	AlphaAnimation mAnimation=new AlphaAnimation(0,1);
        mAnimation.setDuration(400);
        mAnimation.setAnimationListener(new FadeInListener(this));    
        webView.startAnimation(mAnimation);
    }
    
	public void onEndAnim(){
		Display display = mActivity.getWindowManager().getDefaultDisplay();
		// Moves the view right by one full screen width over 1000 ms; the overshoot interpolator
		// carries it past the end point and back.
		TranslateAnimation mAnimation=new TranslateAnimation(0, display.getWidth(), 0, 0);
		mAnimation.setInterpolator(new OvershootInterpolator());
		mAnimation.setDuration(1000);
        mAnimation.setStartOffset(0);
        mAnimation.setAnimationListener(new Animation.AnimationListener(){				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}				
				@Override
				public void onAnimationEnd(Animation animation) {
					// The view is hidden because the translation does not persist after the
					// animation. The close callbacks then fire, with a click-close first if a
					// click was flagged.
					webView.setVisibility(View.INVISIBLE);
					if(PopularizeManager.isClickPopularize){
						PopularizeManager.isClickPopularize = false;
					    if(PopularizeManager.mPopularizeCloseListener != null)
					    	PopularizeManager.mPopularizeCloseListener.popularizeCloseForClick(PopularizeManager.position);
					}
					if(PopularizeManager.mPopularizeCloseListener != null)
						PopularizeManager.mPopularizeCloseListener.popularizeClose(PopularizeManager.position);
				}
		});                     
        webView.startAnimation(mAnimation);
    }
}
