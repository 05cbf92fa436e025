/*
 * Maps layout names to int constants. The 12 values run from 0x7f030000 to 0x7f03000b with none
 * repeated. Unlike the drawable and id lists, the order is not alphabetical: crown, at the highest
 * value, comes after the messenger_ entries.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class LayoutResources {

	public static final int care = 0x7f030001;
	public static final int com_facebook_activity_layout = 0x7f030002;
	public static final int com_facebook_login_fragment = 0x7f030003;
	public static final int com_facebook_tooltip_bubble = 0x7f030004;
	public static final int messenger_button_send_blue_large = 0x7f030005;
	public static final int messenger_button_send_blue_round = 0x7f030006;
	public static final int messenger_button_send_blue_small = 0x7f030007;
	public static final int messenger_button_send_white_large = 0x7f030008;
	public static final int messenger_button_send_white_round = 0x7f030009;
	public static final int messenger_button_send_white_small = 0x7f03000a;
	public static final int crown = 0x7f03000b;
	public static final int pump = 0x7f030000;
}
