/*
 * Handles the award dialog's confirm button. It always dismisses the dialog, and only when an ad
 * was available does it report the click to the listener and show the Chartboost interstitial at
 * the shared location.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.DialogInterface;

import com.chartboost.sdk.Chartboost;

class ChartboostDialogClickListener implements DialogInterface.OnClickListener {
	final AwardDialogTask owner;
	private final boolean isHas;

	ChartboostDialogClickListener(AwardDialogTask owner, boolean isHas) {
		this.owner = owner;
		this.isHas = isHas;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isHas) {//有广告，则显示chartBoost的广告
			if (AdManager.mAdmobListener != null) {
				AdManager.mAdmobListener
						.clickChartboostButton(AdManager.getAdPosition());
			}
			Chartboost.showInterstitial(AdManager.cbLocation);
		}
	}

}
