package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.AlertDialog;

class PromptDialogTask implements Runnable {
	private final String describe;
	PromptDialogTask(String describe){
		this.describe = describe;
	}
	@Override
	public void run() {
		// Uses PopularizeManager.mActivity, so it must run where that activity can show a dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(PopularizeManager.mActivity);
		builder.setMessage(describe);
		builder.setTitle(LocaleHelper.sPrompt);
		builder.setPositiveButton(LocaleHelper.sConfirm,
				new DismissClickListener(this));
		builder.setCancelable(false);
		builder.create().show();
	}
}
