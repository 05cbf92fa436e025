/*
 * Declares a final class with no members, so it holds nothing.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class PlaceholderResources {
}
