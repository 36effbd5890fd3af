// Stand-in for DiskCacheHelper of the ad SDK (package com.kwad.sdk.core.diskcache.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.diskcache.helper;

import java.io.File;

public class DiskCacheHelper {
    public DiskCacheHelper() {
    }
    public static boolean downloadToCache(String p0, Object p1) {
        return false;
    }
    public static File getCachedFile(String p0) {
        return null;
    }
    private static final DiskCacheHelper INSTANCE = new DiskCacheHelper();
    public static DiskCacheHelper getInstance() {
        return INSTANCE;
    }
}
