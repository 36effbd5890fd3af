// Stand-in for DeepLinkInterceptor of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class DeepLinkInterceptor {
    public DeepLinkInterceptor() {
    }
    public static void intercept(AdSlotHolder p0, String p1) {
    }
}
