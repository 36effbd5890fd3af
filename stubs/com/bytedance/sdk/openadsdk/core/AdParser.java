// Stand-in for AdParser of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import org.json.JSONObject;

public class AdParser {
    public AdParser() {
    }
    public static AdModel parse(JSONObject p0) {
        return null;
    }
    public static AdModel parseAdModel(JSONObject p0) {
        return null;
    }
    public static AdLanding parseLanding(JSONObject p0) {
        return null;
    }
    public static int requestStatus(AdSlotHolder p0, int p1) {
        return 0;
    }
}
