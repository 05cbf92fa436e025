/*
 * Default English texts of the ad prompt; the fields are public and not final, so other code can
 * replace them before the prompt is shown.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Texts of the ad prompt (AdPromptDialog).
 */
public class PromptStrings {
	public static String prompt = "Prompt";
	public static String promptContent = "Ads keep this game free. Do you want to close the ads for today?";
	public static String helpUs = "Help us";
	public static String closeAd = "Close ad";
}
