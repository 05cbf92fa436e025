/*
 * English texts by default. init switches them to Chinese when the default locale's language is
 * "zh", and nothing switches them back.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

import java.util.Locale;

/**
 * Texts of the ad module's dialogs, in the player's language (as LocaleHelper picks it).
 */
public class AdStrings {
	public static String prompt = "Prompt";
	public static String confirm = "OK";
	/**
	 * checkUserTask appends the award number and unit after this prefix.
	 */
	public static String cbHasPrefix = "Download the app in the ad to get";
	public static String cbNoHasSuffix = ". No ad is ready now, please try again later.";

	public static void init(Activity activity) {
		if (Locale.getDefault().getLanguage().equals("zh")) {
			prompt = "提示";
			confirm = "确定";
			cbHasPrefix = "下载广告中的应用可获得";
			cbNoHasSuffix = "。现在没有广告,请稍后再试。";
		}
	}
}
