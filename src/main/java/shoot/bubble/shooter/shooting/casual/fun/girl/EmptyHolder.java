/*
 * Declares an empty final class; it has no fields or methods.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class EmptyHolder {
}
