// Stand-in for SdkInitParams of the ad SDK (package com.bytedance.sdk.openadsdk.core.permission), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.permission;

public class SdkInitParams {
    public SdkInitParams() {
    }
}
