/*
 * Maps view and option names to int constants. Java inlines these into the classes that read them,
 * so a changed value reaches other classes only after they are recompiled. The 65 constants cover
 * every value from 0x7f060000 to 0x7f060040 once each, so no two names collide. Names are listed
 * alphabetically, and this order differs from value order.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class IdResources {

	public static final int adjust_height = 0x7f060015;
	public static final int adjust_width = 0x7f060014;
	public static final int airplane = 0x7f060031;
	public static final int automatic = 0x7f060000;
	/**
	 * The single-word names from slide to sound fill 0x7f06002a to 0x7f060032, and funny, bone,
	 * sir, divide, tend and heat fill 0x7f06003b to 0x7f060040, on either side of the
	 * com_facebook_ run.
	 */
	public static final int bone = 0x7f06003c;
	public static final int book_now = 0x7f060025;
	public static final int bottom = 0x7f06000c;
	public static final int box_count = 0x7f06000b;
	public static final int brain = 0x7f06002e;
	public static final int button = 0x7f06000a;
	public static final int buyButton = 0x7f06001f;
	public static final int buy_now = 0x7f060024;
	public static final int buy_with_google = 0x7f060023;
	public static final int center = 0x7f06000f;
	public static final int classic = 0x7f060027;
	/**
	 * The seven com_facebook_ ids form the run 0x7f060033 to 0x7f060039, followed directly by
	 * messenger_send_button at 0x7f06003a.
	 */
	public static final int com_facebook_body_frame = 0x7f060035;
	public static final int com_facebook_button_xout = 0x7f060037;
	public static final int com_facebook_fragment_container = 0x7f060033;
	public static final int com_facebook_login_activity_progress_bar = 0x7f060034;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f060039;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f060038;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f060036;
	public static final int condition = 0x7f06002f;
	/**
	 * display_always and never_display sit at 0x7f060001 and 0x7f060002, right after automatic at
	 * 0x7f060000.
	 */
	public static final int display_always = 0x7f060001;
	public static final int divide = 0x7f06003e;
	public static final int donate_with_google = 0x7f060026;
	public static final int even = 0x7f060030;
	public static final int firm = 0x7f06002c;
	public static final int funny = 0x7f06003b;
	public static final int grayscale = 0x7f060028;
	public static final int grind = 0x7f06002b;
	public static final int heat = 0x7f060040;
	public static final int holo_dark = 0x7f060019;
	public static final int holo_light = 0x7f06001a;
	public static final int hybrid = 0x7f060018;
	public static final int inform = 0x7f060012;
	public static final int inline = 0x7f06000d;
	/**
	 * small, normal and large take 0x7f060003, 0x7f060004 and 0x7f060005 in that order.
	 */
	public static final int large = 0x7f060005;
	public static final int left = 0x7f060010;
	public static final int match_parent = 0x7f060021;
	public static final int messenger_send_button = 0x7f06003a;
	public static final int monochrome = 0x7f060029;
	public static final int mud = 0x7f06002d;
	public static final int never_display = 0x7f060002;
	public static final int none = 0x7f060013;
	public static final int normal = 0x7f060004;
	public static final int open_graph = 0x7f060007;
	public static final int page = 0x7f060008;
	public static final int production = 0x7f06001b;
	public static final int right = 0x7f060011;
	public static final int sandbox = 0x7f06001d;
	public static final int satellite = 0x7f060016;
	public static final int selectionDetails = 0x7f060020;
	public static final int sir = 0x7f06003d;
	public static final int slide = 0x7f06002a;
	public static final int small = 0x7f060003;
	public static final int sound = 0x7f060032;
	public static final int standard = 0x7f060009;
	public static final int strict_sandbox = 0x7f06001e;
	public static final int tend = 0x7f06003f;
	public static final int terrain = 0x7f060017;
	public static final int test = 0x7f06001c;
	public static final int top = 0x7f06000e;
	public static final int unknown = 0x7f060006;
	public static final int wrap_content = 0x7f060022;
}
