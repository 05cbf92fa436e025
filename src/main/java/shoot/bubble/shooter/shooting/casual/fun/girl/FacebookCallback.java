/*
 * Subclasses override only the events they care about; the defaults ignore the rest.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Facebook events for the game. Every method is an empty default.
 */
public abstract class FacebookCallback {
	public void shareSuccess() {
	}

	public void loginSuccess() {
	}

	public void userIconChange() {
	}

	public void userFriendNumCallback(int friendNum, int gameFriendNum) {
	}

	public void profileChange() {
	}
}
