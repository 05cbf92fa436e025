/*
 * Starts the wrapped task on a new thread when Umeng delivers online config.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class OnlineConfigListener implements UmengOnlineConfigureListener {

  final UmInitWaiter waiter;
  private final Runnable runnable;

  OnlineConfigListener(UmInitWaiter waiter, Runnable runnable) {
    this.waiter = waiter;
    this.runnable = runnable;
  }

  @Override
  public void onDataReceived(JSONObject data) {
    if (data != null)
      AppUtils.log_v("ScheduledExecutorService", data.toString());
    // Runs on every delivery, so repeated callbacks start the task again; a null payload only
    // skips the log.
    new Thread(runnable).start();

    AppUtils.log_v("ScheduledExecutorService", "开始第一次加载um数据");
  }

}
