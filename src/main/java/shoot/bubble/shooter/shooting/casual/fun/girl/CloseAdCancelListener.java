/*
 * Click handler for the prompt's positive button, which only dismisses the dialog and logs a
 * closeAdCancel event.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

class CloseAdCancelListener implements DialogInterface.OnClickListener {

  final AdPromptDialog adPromptDialog;

  /**
   * Keeps the dialog task that attached it.
   */
  CloseAdCancelListener(AdPromptDialog adPromptDialog) {
    this.adPromptDialog = adPromptDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    GameServices.onEvent("closeAdCancel");
  }

}
