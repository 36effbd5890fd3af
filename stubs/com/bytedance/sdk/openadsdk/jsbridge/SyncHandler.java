// Stand-in for SyncHandler of the ad SDK (package com.bytedance.sdk.openadsdk.jsbridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.jsbridge;

public class SyncHandler<T, U> {
    public SyncHandler() {
    }
}
