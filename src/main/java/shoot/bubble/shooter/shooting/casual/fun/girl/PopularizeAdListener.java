/*
 * Bookkeeping for promoted-ad events: a click updates prompt counts, may show the ad prompt,
 * disables the position's button and raises the user grade; shows and closes update the interval
 * timer.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Click handling here follows the same steps as RedSdkAdListener.
 */
class PopularizeAdListener extends PopularizeEventListener {
	@Override
	public void popularizeCloseForClick(String position) {
		AppUtils.log_v("redsdk", "popularizeClick");

		// 广告提示点击次数增加
		GameSettings.adPromptCount();
		if (GameServices.mAdPromptListener != null) {
			// The listener gets the value from getAdShowCount, read after the prompt count was
			// incremented.
			int curClickNum = GameSettings.getAdShowCount();
			GameServices.mAdPromptListener.adPromptCount(curClickNum);
		}

		// 显示广告提示框,条件通过后
		boolean isShowAdPrompt = GameSettings.isShowAdPrompt();
		if (isShowAdPrompt) {
			if (GameServices.mAdPromptListener != null) {
				GameServices.mAdPromptListener.showAdPrompt();
			} else {
				// With no custom prompt listener, the built-in system prompt is used.
				GameSettings.showSystemAdPrompt();
			}
		}

		// 广告点击事件
		if (GameServices.mRedSdkListener != null) {
			GameServices.mRedSdkListener.adClicked(position);
		}
		// 将广告按钮状态修改为不可以点击
		GameServices.setClickAdForPosition(position);
		// 用户等级增加1级
		GameSettings.addUserGrade();
		// 重置广告延迟时间的变更计数
		GameSettings.resetAdDelayTimeChangeCount(position);

		// $ 统计事件 点击广告位
		GameSettings.onEvent_AdClick(position);
	}

	@Override
	public void popularizeClose(String position) {
		GameSettings.updateShowAdForIntervalSec();
	}

	@Override
	public void popularizeShow(String position) {

		GameSettings.updateShowAdForIntervalSec();

		// Shows feed the per-day count and the delay-change count that a click resets.
		GameSettings.updateCurDayAdCount(position);

		GameSettings.addAdDelayTimeChangeCount(position);

		// $ 统计事件 显示广告位
		GameSettings.onEvent_AdShow(position);

	}

	@Override
	public void popularizeFail(String position, boolean isFill) {
		// Only a failure marked isFill triggers a fill ad; others are ignored.
		if (isFill)
			GameServices.showFillAd("popularize", position);
	}
}
