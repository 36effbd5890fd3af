// Stand-in for vf_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.state;

import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import org.json.JSONObject;

public class vf_2 {
    public vf_2() {
    }
    public static AdStateManager.AdStateManagerVf vf() {
        return null;
    }
    public static void vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
    }
    public static com.bytedance.sdk.openadsdk.core.config.yr vf(JSONObject p0) {
        return null;
    }
}
