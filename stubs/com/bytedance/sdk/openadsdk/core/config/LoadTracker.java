// Stand-in for LoadTracker of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class LoadTracker {
    private boolean active;
    public LoadTracker() {
    }
    public void setActive(boolean active) {
        this.active = active;
    }
}
