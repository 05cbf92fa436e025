/*
 * Holds a single int constant, hard, set to 2131427328.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Integers {

    public static final int hard = 2131427328;

}
