/*
 * Empty final class holding nothing but a public no-argument constructor.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class ReservedIds {

    public ReservedIds() {
        super();
    }
}
