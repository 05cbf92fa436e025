/*
 * Maps string names to int constants that Java inlines into each class reading them, so a changed
 * value takes effect elsewhere only after those classes are recompiled. The 69 constants take each
 * value from 0x7f070000 to 0x7f070044 exactly once. Names are alphabetical, while values are
 * grouped by prefix: messenger and facebook text first, then app_name, then single-word names
 * mixed with the Google Play services and sign-in strings.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class StringResources {

	public static final int accord = 0x7f07002e;
	/**
	 * app_name sits at 0x7f070011, directly after the com_facebook_ block and just before rub.
	 */
	public static final int app_name = 0x7f070011;
	public static final int become = 0x7f07001a;
	public static final int bowl = 0x7f070040;
	public static final int breath = 0x7f07001b;
	/**
	 * The sixteen com_facebook_ strings fill 0x7f070001 to 0x7f070010 without gaps, and
	 * messenger_send_button_text takes 0x7f070000 just before them.
	 */
	public static final int com_facebook_image_download_unknown_error = 0x7f07000e;
	public static final int com_facebook_internet_permission_error_message = 0x7f07000c;
	public static final int com_facebook_internet_permission_error_title = 0x7f07000b;
	public static final int com_facebook_like_button_liked = 0x7f070002;
	public static final int com_facebook_like_button_not_liked = 0x7f070001;
	public static final int com_facebook_loading = 0x7f07000a;
	public static final int com_facebook_loginview_cancel_action = 0x7f070009;
	public static final int com_facebook_loginview_log_in_button = 0x7f070004;
	public static final int com_facebook_loginview_log_in_button_long = 0x7f070005;
	public static final int com_facebook_loginview_log_out_action = 0x7f070008;
	public static final int com_facebook_loginview_log_out_button = 0x7f070003;
	public static final int com_facebook_loginview_logged_in_as = 0x7f070006;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070007;
	public static final int com_facebook_send_button_text = 0x7f070010;
	public static final int com_facebook_share_button_text = 0x7f07000f;
	public static final int com_facebook_tooltip_default = 0x7f07000d;
	/**
	 * common_google_play_services_ values form two runs, 0x7f070024 to 0x7f07002b and 0x7f070031
	 * to 0x7f070038, with update_text alone at 0x7f07002d. teach, accord, last and guide fill the
	 * slots between the runs.
	 */
	public static final int common_google_play_services_enable_button = 0x7f07002a;
	public static final int common_google_play_services_enable_text = 0x7f070029;
	public static final int common_google_play_services_enable_title = 0x7f070028;
	public static final int common_google_play_services_install_button = 0x7f070027;
	public static final int common_google_play_services_install_text_phone = 0x7f070025;
	public static final int common_google_play_services_install_text_tablet = 0x7f070026;
	public static final int common_google_play_services_install_title = 0x7f070024;
	public static final int common_google_play_services_invalid_account_text = 0x7f070034;
	public static final int common_google_play_services_invalid_account_title = 0x7f070033;
	public static final int common_google_play_services_network_error_text = 0x7f070032;
	public static final int common_google_play_services_network_error_title = 0x7f070031;
	public static final int common_google_play_services_unknown_issue = 0x7f070035;
	public static final int common_google_play_services_unsupported_text = 0x7f070037;
	public static final int common_google_play_services_unsupported_title = 0x7f070036;
	public static final int common_google_play_services_update_button = 0x7f070038;
	public static final int common_google_play_services_update_text = 0x7f07002d;
	public static final int common_google_play_services_update_title = 0x7f07002b;
	/**
	 * The two sign-in strings sit at 0x7f070039 and 0x7f07003a, and every value above them belongs
	 * to a single-word name, up to devil at 0x7f070044.
	 */
	public static final int common_signin_button_text = 0x7f070039;
	public static final int common_signin_button_text_long = 0x7f07003a;
	public static final int complain = 0x7f070019;
	public static final int composition = 0x7f070018;
	public static final int devil = 0x7f070044;
	public static final int discover = 0x7f07003c;
	public static final int examine = 0x7f07003d;
	public static final int fresh = 0x7f07003e;
	public static final int fun = 0x7f07003b;
	public static final int guide = 0x7f070030;
	public static final int hear = 0x7f070017;
	public static final int last = 0x7f07002f;
	public static final int liquid = 0x7f070043;
	public static final int march = 0x7f07003f;
	public static final int messenger_send_button_text = 0x7f070000;
	public static final int might = 0x7f07001e;
	public static final int mill = 0x7f070020;
	public static final int nurse = 0x7f070021;
	public static final int off = 0x7f070042;
	public static final int polite = 0x7f07001d;
	public static final int rail = 0x7f070023;
	public static final int record = 0x7f070014;
	/**
	 * rub at 0x7f070012 starts a run of single-word names that fills 0x7f070012 to 0x7f070023 with
	 * no prefixed name mixed in.
	 */
	public static final int rub = 0x7f070012;
	public static final int straighten = 0x7f070015;
	public static final int teach = 0x7f07002c;
	public static final int than = 0x7f070013;
	public static final int theater = 0x7f070041;
	public static final int train = 0x7f070022;
	public static final int unity = 0x7f07001c;
	public static final int whistle = 0x7f07001f;
	public static final int wrong = 0x7f070016;
}
