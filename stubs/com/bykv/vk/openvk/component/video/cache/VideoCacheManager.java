// Stand-in for VideoCacheManager of the ad SDK (package com.bykv.vk.openvk.component.video.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.cache;

public class VideoCacheManager {
    private String vCacheDir;
    public VideoCacheManager() {
    }
    public String getIndexPath() {
        return null;
    }
    public String getRootPath() {
        return null;
    }
    public String getTempPath() {
        return null;
    }
    public String getVideoPath() {
        return null;
    }
    public static void init() {
    }
    public void setCacheDir(String p0) {
        this.vCacheDir = p0;
    }
}
