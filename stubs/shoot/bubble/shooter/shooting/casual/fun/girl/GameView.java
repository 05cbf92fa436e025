// Stand-in for the cocos2d-x engine's GL surface view (not rebuilt here): a plain view.
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class GameView extends View {
    public GameView(Context context) {
        super(context);
        Log.v("StandIn", "GameView created");
    }
}
