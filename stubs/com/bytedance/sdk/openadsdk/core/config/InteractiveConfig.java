// Stand-in for InteractiveConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class InteractiveConfig {
    public InteractiveConfig() {
    }
    public Object getDelay() {
        return null;
    }
    public int getDuration() {
        return 0;
    }
    public Object getRepeat() {
        return null;
    }
    public int getSize() {
        return 0;
    }
    public int getType() {
        return 0;
    }
}
