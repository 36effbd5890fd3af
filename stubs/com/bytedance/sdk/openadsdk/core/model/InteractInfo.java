// Stand-in for InteractInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.model;

public class InteractInfo {
    public float touchX;
    public float touchY;
    public InteractInfo() {
    }
    public static org.json.JSONObject getExtraJson() {
        return null;
    }
}
