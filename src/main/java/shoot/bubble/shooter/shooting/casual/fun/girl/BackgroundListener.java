/*
 * Callback base with empty default hooks, so a subclass overrides only the event it needs.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public abstract class BackgroundListener {
	public void enterForeground(){
	}
	
	public void enterBackground(){
	}
}
