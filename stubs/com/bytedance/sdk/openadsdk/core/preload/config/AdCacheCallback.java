// Stand-in for AdCacheCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.preload.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.preload.config;

public class AdCacheCallback {
    public AdCacheCallback() {
    }
}
