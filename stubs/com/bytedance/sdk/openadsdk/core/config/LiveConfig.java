// Stand-in for LiveConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class LiveConfig extends AdExtraInfo {
    public LiveConfig() {
    }
    public static void writeTo(JSONObject p0) {
    }
}
