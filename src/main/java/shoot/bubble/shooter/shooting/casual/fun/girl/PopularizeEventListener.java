/*
 * Subclassed by the game to hear about the promotion page; PopularizeManager.show calls
 * popularizeFail with its position and isFill when no uninstalled app is chosen.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Show, click, close and failure of the self-promotion page. Every method is an empty default.
 */
public abstract class PopularizeEventListener {
	public void popularizeCloseForClick(String position) {
	}

	public void popularizeClose(String position) {
	}

	public void popularizeShow(String position) {
	}

	public void popularizeFail(String position, boolean isFill) {
	}
}
