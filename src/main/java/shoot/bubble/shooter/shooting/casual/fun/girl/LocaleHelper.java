/*
 * Chooses UI strings and a numeric language id from the device's default language when init runs.
 * Only "zh" swaps the four strings, to Chinese, and sets id 1. fr, de, ja, ko, ru, es and pt set
 * ids 2 to 8 but keep the English text. Every other language leaves both untouched. init must run
 * before getCountry, which reads mActivity.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;

import java.util.Locale;

public class LocaleHelper {
	/**
	 * Defaults are English and stay so unless init meets "zh".
	 */
	public static String sConfirm = "Yes";
	public static String sPrompt = "Prompt";
	public static String sAwardContent = "Can you rate this game？Thanks for your help!";
	public static String sClose = "close";
	/**
	 * Null until init; getCountry dereferences it.
	 */
	public static Activity mActivity = null;
	/**
	 * Only init changes it, and it never resets it to 0.
	 */
	public static int mLanguageId = 0;
	public static void init(Activity activity){
		mActivity = activity;
		String language = getLanguage();
		// English and the trailing languages from "el" on keep the defaults and the current id.
		if (language.equals("en")) {                  //en 英语
		} else if (language.equals("zh")) {
			mLanguageId = 1;                     //zh   中文
			sConfirm = "确定";
			sPrompt = "提示";
			// Unlike the English text, this one has a %d placeholder for a coin count.
			sAwardContent = "通过下载游戏您获得了%d游戏币！";
			sClose = "关闭";
		} else if (language.equals("fr")) {
			mLanguageId = 2;              //fr   法语
		} else if (language.equals("de")) {
			mLanguageId = 3;                     //de   德语
			
		} else if (language.equals("ja")) {
			mLanguageId = 4;                     //ja   日语
			
		} else if (language.equals("ko")) {
			mLanguageId = 5;                     //ko   韩语
			
		} else if (language.equals("ru")) {
			mLanguageId = 6;                     //ru   俄语
			
		} else if (language.equals("es")) {
			mLanguageId = 7;                     //es   西班牙语
			
		} else if (language.equals("pt")) {
			mLanguageId = 8;                     //pt   葡萄牙语
			
		} else if (language.equals("el")) {
			                     //el    希腊语
			
		} else if (language.equals("ar")) {
			                     //ar    阿拉伯语
			
		} else if (language.equals("fil")) {
			                     //fil    菲律宾语
			
		} else if (language.equals("id")) {
			                     //id    印尼语
			
		} else if (language.equals("it")) {
			                     //it   意大利语
			
		} else if (language.equals("ms")) {
			                     //ms    马来语
			
		} else if (language.equals("th")) {
			                     //th    泰语
			
		} else if (language.equals("tr")) {
			                     //tr    土耳其语
			
		} else if (language.equals("uk")) {
			                     //uk    乌克兰语
			
		} else if (language.equals("vi")) {
			                     //vi    越南语
			
		} 
	}
	//返回国家
	public static String getCountry()
	{
		// Country comes from the activity's resource configuration, while language comes from
		// Locale.getDefault(), so the two can disagree.
		String country = mActivity.getResources().getConfiguration().locale
				.getCountry();
		SdkUtils.log_v("tao", "城市:"+country);
		return country;
	}
	//返回language
	public static String getLanguage()
	{
		String language = Locale.getDefault().getLanguage();
		SdkUtils.log_v("tao", "语言:"+language);
		return language;
	}
	public static int getLanguageId()
	{
		return mLanguageId;
	}
}
