// Stand-in for AdRequestCallbacks of the ad SDK (package com.bytedance.sdk.openadsdk.core.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action;

public class AdRequestCallbacks<T> {
    public AdRequestCallbacks() {
    }
}
