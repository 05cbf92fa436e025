/*
 * Holds 27 int drawable ids as compile-time constants that readers inline, covering Facebook
 * button, profile picture and tooltip images and Messenger bubble and button images. The values
 * form two unbroken runs: 18 com_facebook entries from 2130837509 to 2130837526, and 9 messenger
 * entries from 2130837558 to 2130837566.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class FacebookDrawableIds {
    public static final int com_facebook_button_background = 2130837509;
    public static final int com_facebook_button_icon = 2130837510;
    public static final int com_facebook_button_like_background = 2130837511;
    public static final int com_facebook_button_like_icon_selected = 2130837512;
    public static final int com_facebook_button_login_silver_background = 2130837513;
    public static final int com_facebook_button_send_background = 2130837514;
    public static final int com_facebook_button_send_icon = 2130837515;
    public static final int com_facebook_close = 2130837516;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837517;
    public static final int com_facebook_profile_picture_blank_square = 2130837518;
    /**
     * Each tooltip colour has four images in the same order, background, bottomnub, topnub, xout,
     * at 2130837519 to 2130837522 for black and 2130837523 to 2130837526 for blue.
     */
    public static final int com_facebook_tooltip_black_background = 2130837519;
    public static final int com_facebook_tooltip_black_bottomnub = 2130837520;
    public static final int com_facebook_tooltip_black_topnub = 2130837521;
    public static final int com_facebook_tooltip_black_xout = 2130837522;
    public static final int com_facebook_tooltip_blue_background = 2130837523;
    public static final int com_facebook_tooltip_blue_bottomnub = 2130837524;
    public static final int com_facebook_tooltip_blue_topnub = 2130837525;
    public static final int com_facebook_tooltip_blue_xout = 2130837526;
    /**
     * The messenger entries resume at 2130837558, leaving the 31 values from 2130837527 to
     * 2130837557 unassigned in this class.
     */
    public static final int messenger_bubble_large_blue = 2130837558;
    public static final int messenger_bubble_large_white = 2130837559;
    public static final int messenger_bubble_small_blue = 2130837560;
    public static final int messenger_bubble_small_white = 2130837561;
    public static final int messenger_button_blue_bg_round = 2130837562;
    public static final int messenger_button_blue_bg_selector = 2130837563;
    public static final int messenger_button_send_round_shadow = 2130837564;
    public static final int messenger_button_white_bg_round = 2130837565;
    public static final int messenger_button_white_bg_selector = 2130837566;
}
