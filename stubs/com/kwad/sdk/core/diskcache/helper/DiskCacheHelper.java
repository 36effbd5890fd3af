// Stand-in for DiskCacheHelper of the ad SDK (package com.kwad.sdk.core.diskcache.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.diskcache.helper;

public class DiskCacheHelper {
    public DiskCacheHelper() {
    }
    public static com.kwad.sdk.core.diskcache.helper.DiskCacheHelper.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
