/*
 * Declares an empty final class with no fields or methods.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Attrs {
}
