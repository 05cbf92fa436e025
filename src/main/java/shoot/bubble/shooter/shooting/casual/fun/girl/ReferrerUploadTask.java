/*
 * Runs on a background thread to report the referrer. It builds an info object from language,
 * version code and the URL-encoded referrer URI, nests it with the package name, and sends it as
 * action 104 through ReferrerActivity's URL helpers. The reply is closed unread. Any exception is
 * printed and the task ends.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.net.Uri;

import java.io.InputStream;
import java.net.URLEncoder;

import org.json.JSONObject;

class ReferrerUploadTask implements Runnable {
	final ReferrerActivity referrerActivity;
	private final String language;
	private final int versionCode;
	private final Uri referrerUri;
	private final String packname;

	ReferrerUploadTask(ReferrerActivity referrerActivity, String language,
			int versionCode, Uri referrerUri, String packname) {
		super();
		this.referrerActivity = referrerActivity;
		this.language = language;
		this.versionCode = versionCode;
		this.referrerUri = referrerUri;
		this.packname = packname;
	}

	@Override
	public void run() {
		try {

			JSONObject info = new JSONObject();
			info.put("language", language);
			info.put("versionCode", versionCode);
			// The referrer is encoded here and again by Uri.encode in getUrlFromParameter: "a b"
			// becomes "a+b", then "a%2Bb".
			String referrer_urlEncode = URLEncoder.encode(new String(referrerUri.toString().getBytes(),
					"UTF-8"), "UTF-8");
			info.put("referrer", referrer_urlEncode);
			
			JSONObject data = new JSONObject();
			data.put("packname", packname);
			data.put("info", info);
			String url = ReferrerActivity.getUrlFromParameter(104, data);
			InputStream in = ReferrerActivity.getInputStreamFromUrl(url);
			// Only making the request matters; the response body is discarded.
			in.close();

		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
