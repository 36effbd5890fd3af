// Stand-in for l of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class l {
    public l() {
    }
    public static SdkContext.SdkContextS s(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
}
