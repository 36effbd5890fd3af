// Stand-in for UgenoTemplate of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

import org.json.JSONObject;

public class UgenoTemplate {
    public UgenoTemplate() {
    }
    public JSONObject getConfig() {
        return null;
    }
    public JSONObject getData() {
        return null;
    }
}
