// Stand-in for the Umeng SDK's online config listener (not rebuilt here).
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
    void onDataReceived(JSONObject data);
}
