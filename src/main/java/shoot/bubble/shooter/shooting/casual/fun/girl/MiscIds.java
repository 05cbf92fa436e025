/*
 * Empty final class with only a public no-argument constructor.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class MiscIds {
    public MiscIds() {
        super();
    }
}
