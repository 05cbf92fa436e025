/*
 * Polled by a scheduled executor until Umeng init finishes; then starts the wrapped task at once
 * if online config already holds data, or on first delivery otherwise, and shuts the executor
 * down.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.umeng.analytics.game.UMGameAgent;

import java.util.concurrent.ScheduledExecutorService;

class UmInitWaiter implements Runnable {

  private final Runnable runnable;
  private final ScheduledExecutorService scheduledThreadPool;

  UmInitWaiter(Runnable runnable, ScheduledExecutorService scheduledThreadPool) {
    this.runnable = runnable;
    this.scheduledThreadPool = scheduledThreadPool;
  }

  @Override
  public void run() {
    AppUtils.log_v("ScheduledExecutorService", "等待um初始化");
    // Until init finishes each run does nothing, leaving the next scheduled run to check again.
    if (UmengInitStatus.getIsInitFinished()) {
      AppUtils.log_v("ScheduledExecutorService", "um初始化完成 关闭线程");
      UmengInitStatus.updateOnlineConfig();

      if (GameServices.um_getConfigParams(GameSettings.cmd_um).equals("")) {// 第一次同步um数据
        UMGameAgent.setOnlineConfigureListener(new OnlineConfigListener(this, runnable));
        AppUtils.log_v("ScheduledExecutorService", "等待第一次加载um数据");
      } else {
        new Thread(runnable).start();
        AppUtils.log_v("ScheduledExecutorService", "加载um数据");
      }
      //关闭线程池
      scheduledThreadPool.shutdown();
    }
  }

}
