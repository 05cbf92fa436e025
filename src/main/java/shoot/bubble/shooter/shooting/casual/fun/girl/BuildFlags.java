/*
 * Exposes a single compile-time debug switch, fixed at true.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class BuildFlags {

    public static final boolean DEBUG = true;
}
