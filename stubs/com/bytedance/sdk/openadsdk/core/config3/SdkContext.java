// Stand-in for SdkContext of the ad SDK (package com.bytedance.sdk.openadsdk.core.config3), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config3;

public class SdkContext {
    public SdkContext() {
    }
}
