// Stand-in for ExecutorConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.executor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.executor;

public class ExecutorConfig {
    public ExecutorConfig() {
    }
    public static boolean isEnabled() {
        return false;
    }
}
