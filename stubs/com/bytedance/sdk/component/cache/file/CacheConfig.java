// Stand-in for CacheConfig of the ad SDK (package com.bytedance.sdk.component.cache.file), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.file;

public class CacheConfig {
    public CacheConfig() {
    }
}
