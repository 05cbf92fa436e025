/*
 * Holds layout resource ids as plain int constants. If the packaged resources change, these values
 * must change with them, or a lookup by these values finds a different layout or none.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Layout resource ids. Each value must match the id the packaged resources give the same name.
 */
public final class FacebookLayoutIds {

    public static final int com_facebook_activity_layout=0x7f030002;

    public static final int com_facebook_login_fragment=0x7f030003;

    public static final int com_facebook_tooltip_bubble=0x7f030004;

    public static final int messenger_button_send_blue_large=0x7f030005;

    public static final int messenger_button_send_blue_round=0x7f030006;

    public static final int messenger_button_send_blue_small=0x7f030007;

    public static final int messenger_button_send_white_large=0x7f030008;

    public static final int messenger_button_send_white_round=0x7f030009;

    public static final int messenger_button_send_white_small=0x7f03000a;
}
