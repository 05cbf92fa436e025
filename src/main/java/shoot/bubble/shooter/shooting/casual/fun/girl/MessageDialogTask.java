/*
 * Shows a new prompt dialog with the given message and a confirm button that dismisses it; no
 * check is made for a dialog already open.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.AlertDialog;

class MessageDialogTask implements Runnable {
	/**
	 * 设置消息的文字
	 */
	private final String message;

	MessageDialogTask(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				AdManager.activity);
		builder.setMessage(message);
		builder.setTitle(AdStrings.prompt);
		builder.setPositiveButton(AdStrings.confirm,
				new DialogDismissListener(this));
		builder.create().show();
	}

}
