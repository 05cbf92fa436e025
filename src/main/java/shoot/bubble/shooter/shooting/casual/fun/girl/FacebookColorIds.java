/*
 * Holds 13 int color ids for Facebook widgets as compile-time constants that readers inline, so
 * edits need those readers rebuilt. Values run without gaps from 2131296256 to 2131296268, ending
 * just below the lowest value in ColorIds. The fields are ordered by name, so com_facebook_blue is
 * the lowest value while the button entries take the upper end.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class FacebookColorIds {
    public static final int com_facebook_blue = 2131296256;
    public static final int com_facebook_button_background_color = 2131296261;
    public static final int com_facebook_button_background_color_disabled = 2131296262;
    public static final int com_facebook_button_background_color_pressed = 2131296263;
    public static final int com_facebook_button_like_background_color_selected = 2131296264;
    public static final int com_facebook_button_login_silver_background_color = 2131296265;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131296266;
    public static final int com_facebook_button_send_background_color = 2131296267;
    public static final int com_facebook_button_send_background_color_pressed = 2131296268;
    public static final int com_facebook_likeboxcountview_border_color = 2131296258;
    public static final int com_facebook_likeboxcountview_text_color = 2131296259;
    public static final int com_facebook_likeview_text_color = 2131296257;
    public static final int com_facebook_share_button_text_color = 2131296260;
}
