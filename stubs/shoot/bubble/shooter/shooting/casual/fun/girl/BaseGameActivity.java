// Stand-in for the cocos2d-x engine's base activity (not rebuilt here): a frame holding the game view.
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BaseGameActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("StandIn", "BaseGameActivity.onCreate: content is a frame with the game view");
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.addView(onCreateView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mFrameLayout);
    }

    /**
     * Cocos2d-x returns a rendering GL surface view here; this stub returns a plain View.
     */
    public GameView onCreateView() {
        return new GameView(this);
    }
}
