/*
 * Click handler for the prompt's negative button: dismisses the dialog, updates the time stored
 * for key_closeCurrentDayAd, then logs closeAdOk.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

class CloseAdOkListener implements DialogInterface.OnClickListener {

  final AdPromptDialog adPromptDialog;

  CloseAdOkListener(AdPromptDialog adPromptDialog) {
    this.adPromptDialog = adPromptDialog;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    GameSettings.updateNativeTime(GameSettings.key_closeCurrentDayAd);
    GameServices.onEvent("closeAdOk");
  }
}
