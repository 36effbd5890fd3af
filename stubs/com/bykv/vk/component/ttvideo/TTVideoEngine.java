// Stand-in for TTVideoEngine of the ad SDK (package com.bykv.vk.component.ttvideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.component.ttvideo;

public class TTVideoEngine {
    public TTVideoEngine() {
    }
    public static void addTask(PreloaderURLItem p0) {
    }
    public static DataLoaderHelper.DataLoaderCacheInfo getCacheInfoByFilePath(Object p0, Object p1) {
        return null;
    }
}
