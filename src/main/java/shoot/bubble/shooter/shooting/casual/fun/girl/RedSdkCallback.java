/*
 * Callbacks with empty defaults that the game overrides for level updates, a seconds count and ad
 * clicks.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Level-update, countdown and ad-click events for the game. Every method is an empty default.
 */
public abstract class RedSdkCallback {
	public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName,
			String projectPath) {
	}

	public void flappySecFinished(int sec) {
	}

	public void levelUpdateFinished() {
	}

	public void adClicked(String position) {
	}
}
