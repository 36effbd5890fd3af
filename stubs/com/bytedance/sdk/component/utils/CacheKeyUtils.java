// Stand-in for CacheKeyUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class CacheKeyUtils {
    public CacheKeyUtils() {
    }
    public static String keyFromUrl(String p0) {
        return null;
    }
}
