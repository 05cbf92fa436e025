/*
 * Holds one int constant, gtm_analytics, set to 0x7f050000.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class XmlResources {

	public static final int gtm_analytics = 0x7f050000;
}
