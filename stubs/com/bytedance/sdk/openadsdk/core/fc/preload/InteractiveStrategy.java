// Stand-in for InteractiveStrategy of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.preload;

public class InteractiveStrategy extends PreloadTask {
    @Override
    public boolean doPreload() {
        return false;
    }
    public InteractiveStrategy() {
    }
}
