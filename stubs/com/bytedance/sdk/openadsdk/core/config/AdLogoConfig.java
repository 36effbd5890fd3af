// Stand-in for AdLogoConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class AdLogoConfig {
    public AdLogoConfig() {
    }
    public static void writeTo(JSONObject p0) {
    }
}
