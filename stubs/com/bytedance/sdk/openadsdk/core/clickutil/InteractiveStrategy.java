// Stand-in for InteractiveStrategy of the ad SDK (package com.bytedance.sdk.openadsdk.core.clickutil), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.clickutil;

public class InteractiveStrategy {
    public InteractiveStrategy() {
    }
}
