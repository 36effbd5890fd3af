// Stand-in for ClickInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.preload.tracking), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.preload.tracking;

public class ClickInfo {
    public ClickInfo() {
    }
}
