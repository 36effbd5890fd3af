// Stand-in for vf_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class vf_2 {
    public vf_2() {
    }
    public static com.bytedance.sdk.openadsdk.core.config.yr vf(JSONObject p0) {
        return null;
    }
}
