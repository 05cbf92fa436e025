package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final PromptDialogTask task;
	DismissClickListener(PromptDialogTask task){
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		// The only button simply closes the dialog.
		arg0.dismiss();
	}
}
