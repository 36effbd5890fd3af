// Stand-in for b of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import org.json.JSONObject;

public interface b {
    static SdkContext.SdkContextS s() {
        return null;
    }
    default JSONObject vf() {
        return null;
    }
}
