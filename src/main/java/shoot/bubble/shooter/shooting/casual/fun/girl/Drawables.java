/*
 * Holds 67 named int constants whose values rise by exactly one per declaration, from 2130837504
 * at luck to 2130837570 at offer, so declaration order is value order and no value repeats. Each
 * field is a compile-time constant, so any class that reads one compiles the number in and must be
 * rebuilt if it changes. Any two fields can label cases of the same switch. Names that share a
 * prefix sit together in alphabetical order.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Drawables {

    /**
     * luck through prison take the first five values, 2130837504 to 2130837508, and are not in
     * name order.
     */
    public static final int luck = 2130837504;
    public static final int proposal = 2130837505;
    public static final int card = 2130837506;
    public static final int late = 2130837507;
    public static final int prison = 2130837508;
    /**
     * The 18 com_facebook_ entries run alphabetically from 2130837509 to 2130837526.
     */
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
    public static final int com_facebook_tooltip_black_background = 2130837519;
    public static final int com_facebook_tooltip_black_bottomnub = 2130837520;
    public static final int com_facebook_tooltip_black_topnub = 2130837521;
    public static final int com_facebook_tooltip_black_xout = 2130837522;
    public static final int com_facebook_tooltip_blue_background = 2130837523;
    public static final int com_facebook_tooltip_blue_bottomnub = 2130837524;
    public static final int com_facebook_tooltip_blue_topnub = 2130837525;
    public static final int com_facebook_tooltip_blue_xout = 2130837526;
    /**
     * sheet and blind, at 2130837527 and 2130837528, separate the com_facebook_ and
     * common_signin_btn_ groups.
     */
    public static final int sheet = 2130837527;
    public static final int blind = 2130837528;
    /**
     * The 24 common_signin_btn_ entries span 2130837529 to 2130837552: twelve icon variants, then
     * twelve text variants with the same suffixes in the same order.
     */
    public static final int common_signin_btn_icon_dark = 2130837529;
    public static final int common_signin_btn_icon_disabled_dark = 2130837530;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837531;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837532;
    public static final int common_signin_btn_icon_disabled_light = 2130837533;
    public static final int common_signin_btn_icon_focus_dark = 2130837534;
    public static final int common_signin_btn_icon_focus_light = 2130837535;
    public static final int common_signin_btn_icon_light = 2130837536;
    public static final int common_signin_btn_icon_normal_dark = 2130837537;
    public static final int common_signin_btn_icon_normal_light = 2130837538;
    public static final int common_signin_btn_icon_pressed_dark = 2130837539;
    public static final int common_signin_btn_icon_pressed_light = 2130837540;
    /**
     * Each text variant's value is the matching icon variant's value plus 12, for example
     * icon_dark 2130837529 and text_dark 2130837541.
     */
    public static final int common_signin_btn_text_dark = 2130837541;
    public static final int common_signin_btn_text_disabled_dark = 2130837542;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837543;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837544;
    public static final int common_signin_btn_text_disabled_light = 2130837545;
    public static final int common_signin_btn_text_focus_dark = 2130837546;
    public static final int common_signin_btn_text_focus_light = 2130837547;
    public static final int common_signin_btn_text_light = 2130837548;
    public static final int common_signin_btn_text_normal_dark = 2130837549;
    public static final int common_signin_btn_text_normal_light = 2130837550;
    public static final int common_signin_btn_text_pressed_dark = 2130837551;
    public static final int common_signin_btn_text_pressed_light = 2130837552;
    public static final int conversation = 2130837553;
    /**
     * The four ic_plusone_ entries take 2130837554 to 2130837557, right after conversation at
     * 2130837553.
     */
    public static final int ic_plusone_medium_off_client = 2130837554;
    public static final int ic_plusone_small_off_client = 2130837555;
    public static final int ic_plusone_standard_off_client = 2130837556;
    public static final int ic_plusone_tall_off_client = 2130837557;
    /**
     * The nine messenger_ entries take 2130837558 to 2130837566 in name order.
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
    /**
     * toward, stop, commercial and offer close the run at 2130837567 to 2130837570; offer holds
     * the highest value.
     */
    public static final int toward = 2130837567;
    public static final int stop = 2130837568;
    public static final int commercial = 2130837569;
    public static final int offer = 2130837570;
}
