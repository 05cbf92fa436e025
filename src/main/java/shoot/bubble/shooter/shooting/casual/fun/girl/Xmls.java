/*
 * Holds a single int constant, gtm_analytics, set to 2131034112.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Xmls {


    public static final int gtm_analytics = 2131034112;

}
