/*
 * Maps drawable names to int constants. Java inlines static final int constants like these into
 * every class that reads them, so a changed value reaches other classes only after they are
 * recompiled. The 67 constants take every value from 0x7f020000 to 0x7f020042 exactly once, so the
 * range has no gaps and no two names share an id. Entries are listed in name order, not value
 * order, and the class has no methods.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class DrawableResources {

	/**
	 * Single-word names fill 0x7f020000 to 0x7f020004 (luck, proposal, card, late, prison) and the
	 * slots between the prefixed groups: sheet and blind at 0x7f020017 and 0x7f020018,
	 * conversation at 0x7f020031, and toward, stop, commercial and offer at 0x7f02003f to
	 * 0x7f020042.
	 */
	public static final int blind = 0x7f020018;
	public static final int card = 0x7f020002;
	/**
	 * The eighteen com_facebook_ entries form one unbroken run from 0x7f020005 to 0x7f020016.
	 */
	public static final int com_facebook_button_background = 0x7f020005;
	public static final int com_facebook_button_icon = 0x7f020006;
	public static final int com_facebook_button_like_background = 0x7f020007;
	public static final int com_facebook_button_like_icon_selected = 0x7f020008;
	public static final int com_facebook_button_login_silver_background = 0x7f020009;
	public static final int com_facebook_button_send_background = 0x7f02000a;
	public static final int com_facebook_button_send_icon = 0x7f02000b;
	public static final int com_facebook_close = 0x7f02000c;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f02000d;
	public static final int com_facebook_profile_picture_blank_square = 0x7f02000e;
	public static final int com_facebook_tooltip_black_background = 0x7f02000f;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f020010;
	public static final int com_facebook_tooltip_black_topnub = 0x7f020011;
	public static final int com_facebook_tooltip_black_xout = 0x7f020012;
	public static final int com_facebook_tooltip_blue_background = 0x7f020013;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020014;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f020015;
	public static final int com_facebook_tooltip_blue_xout = 0x7f020016;
	public static final int commercial = 0x7f020041;
	/**
	 * The 24 common_signin_btn_ entries run without gaps from 0x7f020019 to 0x7f020030.
	 */
	public static final int common_signin_btn_icon_dark = 0x7f020019;
	public static final int common_signin_btn_icon_disabled_dark = 0x7f02001a;
	public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02001b;
	public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02001c;
	public static final int common_signin_btn_icon_disabled_light = 0x7f02001d;
	public static final int common_signin_btn_icon_focus_dark = 0x7f02001e;
	public static final int common_signin_btn_icon_focus_light = 0x7f02001f;
	public static final int common_signin_btn_icon_light = 0x7f020020;
	public static final int common_signin_btn_icon_normal_dark = 0x7f020021;
	public static final int common_signin_btn_icon_normal_light = 0x7f020022;
	public static final int common_signin_btn_icon_pressed_dark = 0x7f020023;
	public static final int common_signin_btn_icon_pressed_light = 0x7f020024;
	public static final int common_signin_btn_text_dark = 0x7f020025;
	public static final int common_signin_btn_text_disabled_dark = 0x7f020026;
	public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020027;
	public static final int common_signin_btn_text_disabled_focus_light = 0x7f020028;
	public static final int common_signin_btn_text_disabled_light = 0x7f020029;
	public static final int common_signin_btn_text_focus_dark = 0x7f02002a;
	public static final int common_signin_btn_text_focus_light = 0x7f02002b;
	public static final int common_signin_btn_text_light = 0x7f02002c;
	public static final int common_signin_btn_text_normal_dark = 0x7f02002d;
	public static final int common_signin_btn_text_normal_light = 0x7f02002e;
	public static final int common_signin_btn_text_pressed_dark = 0x7f02002f;
	public static final int common_signin_btn_text_pressed_light = 0x7f020030;
	public static final int conversation = 0x7f020031;
	/**
	 * The four ic_plusone_ entries take 0x7f020032 to 0x7f020035, between conversation and the
	 * messenger_ run.
	 */
	public static final int ic_plusone_medium_off_client = 0x7f020032;
	public static final int ic_plusone_small_off_client = 0x7f020033;
	public static final int ic_plusone_standard_off_client = 0x7f020034;
	public static final int ic_plusone_tall_off_client = 0x7f020035;
	public static final int late = 0x7f020003;
	public static final int luck = 0x7f020000;
	/**
	 * The nine messenger_ entries take 0x7f020036 to 0x7f02003e.
	 */
	public static final int messenger_bubble_large_blue = 0x7f020036;
	public static final int messenger_bubble_large_white = 0x7f020037;
	public static final int messenger_bubble_small_blue = 0x7f020038;
	public static final int messenger_bubble_small_white = 0x7f020039;
	public static final int messenger_button_blue_bg_round = 0x7f02003a;
	public static final int messenger_button_blue_bg_selector = 0x7f02003b;
	public static final int messenger_button_send_round_shadow = 0x7f02003c;
	public static final int messenger_button_white_bg_round = 0x7f02003d;
	public static final int messenger_button_white_bg_selector = 0x7f02003e;
	public static final int offer = 0x7f020042;
	public static final int prison = 0x7f020004;
	public static final int proposal = 0x7f020001;
	public static final int sheet = 0x7f020017;
	public static final int stop = 0x7f020040;
	public static final int toward = 0x7f02003f;
}
