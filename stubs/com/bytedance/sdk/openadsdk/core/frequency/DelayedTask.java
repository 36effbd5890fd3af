// Stand-in for DelayedTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.frequency), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.frequency;

public class DelayedTask {
    public DelayedTask() {
    }
}
