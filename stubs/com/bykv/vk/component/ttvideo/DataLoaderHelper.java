// Stand-in for DataLoaderHelper of the ad SDK (package com.bykv.vk.component.ttvideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.component.ttvideo;

public class DataLoaderHelper {
    public DataLoaderHelper() {
    }
    public static class DataLoaderCacheInfo {
        public long mCacheSizeFromZero;
        public int mMediaSize;
        public DataLoaderCacheInfo() {
        }
    }
}
