// Stand-in for TimeoutConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class TimeoutConfig {
    public TimeoutConfig() {
    }
    public int getMode() {
        return 0;
    }
    public int getRenderTimeout() {
        return 0;
    }
    public int getRequestTimeout() {
        return 0;
    }
}
