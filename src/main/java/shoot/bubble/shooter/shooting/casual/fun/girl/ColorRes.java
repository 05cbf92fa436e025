/*
 * Holds integer identifiers for colors as compile-time constants. All forty fields share the upper
 * half 0x7f09. Their lower halves cover every number from 0x0000 to 0x0027 exactly once.
 * Declaration order does not always match numeric order, so code should rely on the values rather
 * than on where the fields appear.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class ColorRes {

    public static final int com_facebook_blue = 0x7f090000;
    public static final int com_facebook_likeview_text_color = 0x7f090001;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f090002;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f090003;
    public static final int com_facebook_share_button_text_color = 0x7f090004;
    public static final int com_facebook_button_background_color = 0x7f090005;
    public static final int com_facebook_button_background_color_disabled = 0x7f090006;
    public static final int com_facebook_button_background_color_pressed = 0x7f090007;
    public static final int com_facebook_button_like_background_color_selected = 0x7f090008;
    public static final int com_facebook_button_login_silver_background_color = 0x7f090009;
    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f09000a;
    public static final int com_facebook_button_send_background_color = 0x7f09000b;
    public static final int com_facebook_button_send_background_color_pressed = 0x7f09000c;
    public static final int bow = 0x7f09000d;
    public static final int golden = 0x7f09000e;
    public static final int review = 0x7f09000f;
    public static final int clay = 0x7f090010;
    /**
     * This field is declared before relieve but holds the larger number. clay is 0x10, relieve
     * 0x11 and early 0x12, so anything that sorts or indexes these constants must go by value.
     */
    public static final int early = 0x7f090012;
    public static final int relieve = 0x7f090011;
    public static final int bite = 0x7f090013;
    public static final int onto = 0x7f090014;
    public static final int inquire = 0x7f090015;
    public static final int astonish = 0x7f090016;
    public static final int accord = 0x7f090017;
    public static final int ride = 0x7f090018;
    public static final int motion = 0x7f090019;
    public static final int stream = 0x7f09001a;
    public static final int captain = 0x7f09001b;
    public static final int hill = 0x7f09001c;
    public static final int hotel = 0x7f09001d;
    public static final int start = 0x7f09001e;
    public static final int ugly = 0x7f09001f;
    public static final int lip = 0x7f090020;
    public static final int weight = 0x7f090021;
    public static final int desert = 0x7f090022;
    public static final int quarter = 0x7f090023;
    public static final int common_signin_btn_text_dark = 0x7f090024;
    public static final int common_signin_btn_text_light = 0x7f090025;
    public static final int son = 0x7f090026;
    /**
     * This is the highest value here, 0x27. Counting from 0x00 gives forty numbers for forty
     * fields, so no value is shared, even with the reordering above.
     */
    public static final int preach = 0x7f090027;
}
