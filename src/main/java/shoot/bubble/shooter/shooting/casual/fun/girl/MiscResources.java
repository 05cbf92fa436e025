/*
 * Holds one int constant, hard, set to 0x7f0b0000.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class MiscResources {

	public static final int hard = 0x7f0b0000;
}
