/*
 * Builds the reward prompt from the award number and unit, adding a suffix when isHas is false.
 * The dialog is shown only if none is showing, so repeated runs don't stack dialogs.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.AlertDialog;

/**
 * 显示chartboost的对话框
 */
class AwardDialogTask implements Runnable {
	private final boolean isHas;

	AwardDialogTask(boolean isHas) {
		this.isHas = isHas;
	}

	@Override
	public void run() {
		String message;
		if (isHas) {
			message = AdStrings.cbHasPrefix + " " + AdManager.getAdAwardNum()
					+ " " + AdManager.getAdAwardUnit();
		} else {
			message = AdStrings.cbHasPrefix + " " + AdManager.getAdAwardNum()
					+ " " + AdManager.getAdAwardUnit()
					+ AdStrings.cbNoHasSuffix;
		}
		// 显示对话框
		if (null == AdManager.dialog || !AdManager.dialog.isShowing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					AdManager.activity);
			builder.setMessage(message);
			builder.setTitle(AdStrings.prompt);
			builder.setPositiveButton(AdStrings.confirm,
					new ChartboostDialogClickListener(this, isHas));
			// Kept in AdManager.dialog so the next run can see it is still showing.
			AdManager.dialog = builder.create();
			AdManager.dialog.show();
		}
	}

}
