// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.cy;

import org.json.JSONObject;

public interface vf {
    static void vf(JSONObject p0, com.bytedance.sdk.openadsdk.core.config.yr p1) {
    }
}
