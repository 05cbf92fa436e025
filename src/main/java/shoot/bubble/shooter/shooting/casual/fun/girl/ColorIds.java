/*
 * Holds 27 int constants, one per name, each a compile-time constant that javac copies into any
 * class that reads it, so changing a value means recompiling those readers too. The values run
 * without gaps from 2131296269 to 2131296295 and none repeats, though the fields are listed by
 * name rather than by value.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class ColorIds {
    public static final int accord = 2131296279;
    public static final int astonish = 2131296278;
    public static final int bite = 2131296275;
    public static final int bow = 2131296269;
    public static final int captain = 2131296283;
    public static final int clay = 2131296272;
    /**
     * The two common_signin_btn_text entries sit at 2131296292 and 2131296293, inside the same run
     * as the single-word names around them.
     */
    public static final int common_signin_btn_text_dark = 2131296292;
    public static final int common_signin_btn_text_light = 2131296293;
    public static final int desert = 2131296290;
    public static final int early = 2131296274;
    public static final int golden = 2131296270;
    public static final int hill = 2131296284;
    public static final int hotel = 2131296285;
    public static final int inquire = 2131296277;
    public static final int lip = 2131296288;
    public static final int motion = 2131296281;
    public static final int onto = 2131296276;
    public static final int preach = 2131296295;
    public static final int quarter = 2131296291;
    public static final int relieve = 2131296273;
    public static final int review = 2131296271;
    public static final int ride = 2131296280;
    public static final int son = 2131296294;
    public static final int start = 2131296286;
    public static final int stream = 2131296282;
    public static final int ugly = 2131296287;
    public static final int weight = 2131296289;
}
