/*
 * The game subclasses this and overrides what it needs. GameSettings.setAdData calls
 * maxAdPromptNum with promptNum.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Ad-prompt events for the game. Every method is an empty default, like AdEventAdapter.
 */
public abstract class AdPromptCallback {
	public void showAdPrompt() {
	}

	public void showEvaluateGame() {
	}

	public void adPromptCount(int curClickNum) {
	}

	public void maxAdPromptNum(int maxClickNum) {
	}
}
