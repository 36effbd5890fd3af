// Stand-in for DislikeInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.model;

import org.json.JSONObject;

public class DislikeInfo {
    public DislikeInfo() {
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void writeTo(JSONObject p0) {
    }
}
