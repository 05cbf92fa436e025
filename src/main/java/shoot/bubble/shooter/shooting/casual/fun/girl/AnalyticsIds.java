/*
 * Holds a single int constant, gtm_analytics, fixed at compile time.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class AnalyticsIds {
    public static final int gtm_analytics = 2131034112;
}
