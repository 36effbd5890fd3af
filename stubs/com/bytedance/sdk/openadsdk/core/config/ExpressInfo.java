// Stand-in for ExpressInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class ExpressInfo {
    public ExpressInfo() {
    }
    public static ExpressInfo fromJson(JSONObject p0) {
        return null;
    }
    public JSONObject toJson() {
        return null;
    }
}
