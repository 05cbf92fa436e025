/*
 * Carries an activity, key and URL into a Runnable whose run calls OfferTrackingHelper.startFyber,
 * letting startOfferWallTrack execute that blocking network work on its own thread.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

class FyberLaunchTask implements Runnable {

    private final Activity activity;
    private final String fyberKey;
    private final String fyberUrl;

    FyberLaunchTask(Activity activity, String fyberKey, String fyberUrl) {
        this.activity = activity;
        this.fyberKey = fyberKey;
        this.fyberUrl = fyberUrl;
    }

    @Override
    public void run() {
        OfferTrackingHelper.startFyber(activity, fyberKey, fyberUrl);
    }

}
