// Stand-in for b of the ad SDK (package com.bytedance.sdk.openadsdk.core.bz), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.bz;

import org.json.JSONObject;

public interface b {
    default JSONObject vf() {
        return null;
    }
}
