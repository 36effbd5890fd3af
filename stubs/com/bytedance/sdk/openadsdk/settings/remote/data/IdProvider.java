// Stand-in for IdProvider of the ad SDK (package com.bytedance.sdk.openadsdk.settings.remote.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.settings.remote.data;

public class IdProvider {
    public IdProvider() {
    }
    public String getId() {
        return null;
    }
}
