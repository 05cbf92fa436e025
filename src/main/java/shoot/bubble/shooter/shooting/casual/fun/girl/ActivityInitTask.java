/*
 * Runs once with an activity: stores it in several static holders, then bumps the stored launch
 * count and initialises strings and ad settings, all after the holders are set.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.os.Handler;

//初始化配置的类
class ActivityInitTask implements Runnable {

    private final Activity activity;

    ActivityInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.button_video_handler = new Handler();
        AdManager.activity = activity;
        ActivityHolder.activity = activity;
        Logger.activity = activity;
        AdConfigManager.mActivity = activity;
        //获取应用的启动次数
        int launchNum = Logger.getIntForKey(AdConstants.key_launchNum);
        // Read-then-write of the counter, so a stored 4 becomes 5 on this launch.
        Logger.putIntForKey(AdConstants.key_launchNum, launchNum + 1);// 记录成功启动游戏的次数
        AdStrings.init(activity);
        AdConfigManager.init();// 初始化广告参数
    }

}
