// Stand-in for SensorCallback of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

public class SensorCallback {
    public SensorCallback() {
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isOverridden() {
        return false;
    }
}
