package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class StringIds2 {

    /**
     * String resource ids. Keep each value equal to the packaged resource id for its name.
     */
    public static final int app_name=0x7f070011;

    public static final int com_facebook_image_download_unknown_error=0x7f07000e;

    public static final int com_facebook_internet_permission_error_message=0x7f07000c;

    public static final int com_facebook_internet_permission_error_title=0x7f07000b;

    public static final int com_facebook_like_button_liked=0x7f070002;

    public static final int com_facebook_like_button_not_liked=0x7f070001;

    public static final int com_facebook_loading=0x7f07000a;

    public static final int com_facebook_loginview_cancel_action=0x7f070009;

    public static final int com_facebook_loginview_log_in_button=0x7f070004;

    public static final int com_facebook_loginview_log_in_button_long=0x7f070005;

    public static final int com_facebook_loginview_log_out_action=0x7f070008;

    public static final int com_facebook_loginview_log_out_button=0x7f070003;

    public static final int com_facebook_loginview_logged_in_as=0x7f070006;

    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070007;

    public static final int com_facebook_send_button_text=0x7f070010;

    public static final int com_facebook_share_button_text=0x7f07000f;

    public static final int com_facebook_tooltip_default=0x7f07000d;

    public static final int messenger_send_button_text=0x7f070000;

    public static final int rub=0x7f070012;

    /**
     * Assigned in a static block, so this is not a compile-time constant. Callers read it at run
     * time, and it cannot be a switch case label.
     */
    public static final int than;

    static {
        than = 0x7f070013;
    }
}
