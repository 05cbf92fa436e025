/*
 * Shows a non-cancellable prompt dialog on GameServices.mActivity; the positive button only
 * dismisses and logs, while the negative one also updates the time stored under
 * key_closeCurrentDayAd.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.AlertDialog;

class AdPromptDialog implements Runnable {

  @Override
  public void run() {
	AlertDialog.Builder builder = new AlertDialog.Builder(GameServices.mActivity);
	builder.setMessage(PromptStrings.promptContent);
	builder.setTitle(PromptStrings.prompt);
	builder.setPositiveButton(PromptStrings.helpUs, new CloseAdCancelListener(this));
	builder.setNegativeButton(PromptStrings.closeAd, new CloseAdOkListener(this));
	builder.setCancelable(false);
	builder.create().show();
  }
}
