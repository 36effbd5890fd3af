// Stand-in for CacheResponse of the ad SDK (package com.bytedance.sdk.openadsdk.core.config2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config2;

public class CacheResponse {
    public CacheResponse() {
    }
}
