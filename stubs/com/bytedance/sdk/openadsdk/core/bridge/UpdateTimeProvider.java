// Stand-in for UpdateTimeProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.bridge;

public class UpdateTimeProvider {
    public UpdateTimeProvider() {
    }
    public long getUpdateTime() {
        return 0;
    }
}
