// Stand-in for StorageConfig of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.model.settings), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.model.settings;

public class StorageConfig {
    public StorageConfig() {
    }
    public boolean isDefaultDirEnabled() {
        return false;
    }
}
