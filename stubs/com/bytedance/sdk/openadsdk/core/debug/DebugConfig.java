// Stand-in for DebugConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.debug), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.debug;

public class DebugConfig {
    public DebugConfig() {
    }
    public static boolean isDebug() {
        return false;
    }
}
