// Stand-in for ComponentLogger of the ad SDK (package com.bytedance.sdk.openadsdk.core.logging), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.logging;

public class ComponentLogger {
    public ComponentLogger() {
    }
}
