/*
 * Animation resource IDs that the ad module uses as interstitial transitions; AdManagerTest
 * expects in1 and in5 for special types 1 and 7, and in3 as the enter and out as the exit at
 * position 6.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * These resource IDs must match the packaged resource table. 0x7f040005 is entry 5 of type 0x04 in
 * the app package.
 */
public final class TransitionAnim {

    public static final int in1 = 0x7f040000;
    public static final int in2 = 0x7f040001;
    public static final int in3 = 0x7f040002;
    public static final int in4 = 0x7f040003;
    public static final int in5 = 0x7f040004;
    public static final int out = 0x7f040005;
}
