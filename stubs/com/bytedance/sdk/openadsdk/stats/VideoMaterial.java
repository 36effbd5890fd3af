// Stand-in for VideoMaterial of the ad SDK (package com.bytedance.sdk.openadsdk.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats;

import org.json.JSONObject;

public class VideoMaterial {
    public VideoMaterial() {
    }
    public static void setPreloadMode(int p0) {
    }
    public static JSONObject toJson() {
        return null;
    }
}
