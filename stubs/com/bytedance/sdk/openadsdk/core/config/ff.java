// Stand-in for ff of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public class ff {
    public ff() {
    }
    public SdkContext.SdkContextS s() {
        return null;
    }
    public AdStateManager.AdStateManagerVf vf() {
        return null;
    }
}
