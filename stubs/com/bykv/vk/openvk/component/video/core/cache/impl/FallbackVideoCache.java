// Stand-in for FallbackVideoCache of the ad SDK (package com.bykv.vk.openvk.component.video.core.cache.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.core.cache.impl;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class FallbackVideoCache implements VideoCache {
    private String baseDir;
    public FallbackVideoCache() {
    }
    public long getCachedSize(VideoTask p0) {
        return 0;
    }
    public String getDefaultDir() {
        return null;
    }
    public String getMediaDir() {
        return null;
    }
    public String getTempDir() {
        return null;
    }
    public String getVideoDir() {
        return null;
    }
    public boolean isCached(VideoTask p0) {
        return false;
    }
    public void release() {
    }
    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }
}
