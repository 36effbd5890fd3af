// Stand-in for CacheApi of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.store;

import java.util.List;

public interface CacheApi {
    public static final int LATEST = 1008;
    public static final int PRIORITY = 1009;
    void clearAll(DiskCache.CacheFilter p0);
    void disableAll(String p0);
    DiskCache.CacheValue getEntry(String p0, DiskCache.CacheFilter p1, long p2);
    default DiskCache.CacheValue getEntryExcluding(String p0, DiskCache.CacheFilter p1, long p2, List<java.lang.String> p3) {
        return null;
    }
    void putEntry(String p0, DiskCache.CacheValue p1, boolean p2, long p3, DiskCache.CacheFilter p4);
    void removeByTag(String p0, String p1);
    void removeEntry(String p0);
    void removeMatching(String p0, DiskCache.CacheFilter p1);
    void setEnabledByTag(String p0, String p1, boolean p2);
}
