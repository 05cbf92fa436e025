/*
 * Confirm-button handler for the message dialog; a click only closes the dialog, with no further
 * action.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final MessageDialogTask owner;

	DialogDismissListener(MessageDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
