/*
 * Positive-button handler for the prompt dialog. It only dismisses the dialog; the stored task is
 * never read.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final PromptDialogTask task;
	DismissClickListener(PromptDialogTask task){
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
