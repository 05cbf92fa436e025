/*
 * Holds 69 named int constants in three blank-line-separated blocks. Their values are distinct and
 * together fill 2131165184 through 2131165252 with no gaps, but the blocks interleave: the first
 * holds record at 2131165204, the second app_name at 2131165201, and the third straighten at
 * 2131165205. Each field is a compile-time constant, so readers compile the value in and need
 * rebuilding if it changes.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Strings {
    /**
     * The com_facebook_ entries and messenger_send_button_text take the consecutive values
     * 2131165184 through 2131165200, listed in alphabetical name order rather than value order.
     */
    public static final int com_facebook_image_download_unknown_error = 2131165198;
    public static final int com_facebook_internet_permission_error_message = 2131165196;
    public static final int com_facebook_internet_permission_error_title = 2131165195;
    public static final int com_facebook_like_button_liked = 2131165186;
    public static final int com_facebook_like_button_not_liked = 2131165185;
    public static final int com_facebook_loading = 2131165194;
    public static final int com_facebook_loginview_cancel_action = 2131165193;
    public static final int com_facebook_loginview_log_in_button = 2131165188;
    public static final int com_facebook_loginview_log_in_button_long = 2131165189;
    public static final int com_facebook_loginview_log_out_action = 2131165192;
    public static final int com_facebook_loginview_log_out_button = 2131165187;
    public static final int com_facebook_loginview_logged_in_as = 2131165190;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165191;
    public static final int com_facebook_send_button_text = 2131165200;
    public static final int com_facebook_share_button_text = 2131165199;
    public static final int com_facebook_tooltip_default = 2131165197;
    /**
     * Lowest value in the class.
     */
    public static final int messenger_send_button_text = 2131165184;
    /**
     * record, rub, than and wrong fill gaps the other blocks leave, at 2131165204, 2131165202,
     * 2131165203 and 2131165206.
     */
    public static final int record = 2131165204;
    public static final int rub = 2131165202;
    public static final int than = 2131165203;
    public static final int wrong = 2131165206;

    public static final int accord = 2131165230;
    public static final int app_name = 2131165201;
    /**
     * The common_google_play_services_ entries fill 2131165220 through 2131165240 except
     * 2131165228 (teach) and 2131165230 to 2131165232 (accord, last, guide), and are listed by
     * name, not value.
     */
    public static final int common_google_play_services_enable_button = 2131165226;
    public static final int common_google_play_services_enable_text = 2131165225;
    public static final int common_google_play_services_enable_title = 2131165224;
    public static final int common_google_play_services_install_button = 2131165223;
    public static final int common_google_play_services_install_text_phone = 2131165221;
    public static final int common_google_play_services_install_text_tablet = 2131165222;
    public static final int common_google_play_services_install_title = 2131165220;
    public static final int common_google_play_services_invalid_account_text = 2131165236;
    public static final int common_google_play_services_invalid_account_title = 2131165235;
    public static final int common_google_play_services_network_error_text = 2131165234;
    public static final int common_google_play_services_network_error_title = 2131165233;
    public static final int common_google_play_services_unknown_issue = 2131165237;
    public static final int common_google_play_services_unsupported_text = 2131165239;
    public static final int common_google_play_services_unsupported_title = 2131165238;
    public static final int common_google_play_services_update_button = 2131165240;
    public static final int common_google_play_services_update_text = 2131165229;
    public static final int common_google_play_services_update_title = 2131165227;
    public static final int common_signin_button_text = 2131165241;
    public static final int common_signin_button_text_long = 2131165242;
    /**
     * From fun to devil, the names leave alphabetical order and follow value order, rising by one
     * from 2131165243 to 2131165252, the highest value in the class.
     */
    public static final int fun = 2131165243;
    public static final int discover = 2131165244;
    public static final int examine = 2131165245;
    public static final int fresh = 2131165246;
    public static final int march = 2131165247;
    public static final int bowl = 2131165248;
    public static final int theater = 2131165249;
    public static final int off = 2131165250;
    public static final int liquid = 2131165251;
    public static final int devil = 2131165252;

    /**
     * Listed alphabetically; the values range from 2131165205 (straighten) to 2131165232 (guide),
     * interleaved with the second block.
     */
    public static final int become = 2131165210;
    public static final int breath = 2131165211;
    public static final int complain = 2131165209;
    public static final int composition = 2131165208;
    public static final int guide = 2131165232;
    public static final int hear = 2131165207;
    public static final int last = 2131165231;
    public static final int might = 2131165214;
    public static final int mill = 2131165216;
    public static final int nurse = 2131165217;
    public static final int polite = 2131165213;
    public static final int rail = 2131165219;
    public static final int straighten = 2131165205;
    public static final int teach = 2131165228;
    public static final int train = 2131165218;
    public static final int unity = 2131165212;
    public static final int whistle = 2131165215;
}
