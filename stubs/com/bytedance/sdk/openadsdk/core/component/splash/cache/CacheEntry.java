// Stand-in for CacheEntry of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class CacheEntry {
    public boolean count;
    public String group;
    public String id;
    public CacheEntry() {
    }
    public CacheEntry(String p0, int p1, String p2) {
    }
}
