/*
 * Game-side callback of the self-promotion module; awardDialog passes the award number of an
 * installed app to downloadFinished.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Self-promotion events for the game. Every method is an empty default.
 */
public abstract class PopularizeCallback {
	public void downloadFinished(int num) {
	}

	public void requestFail() {
	}
}
