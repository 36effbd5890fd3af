// Stand-in for VideoCache of the ad SDK (package com.bykv.vk.openvk.component.video.api.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.cache;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface VideoCache extends VideoCacheStrategy {
    long getCachedSize(VideoTask p0);
    String getDefaultDir();
    String getMediaDir();
    String getTempDir();
    String getVideoDir();
    default void init() {
    }
    boolean isCached(VideoTask p0);
    void release();
    void setBaseDir(String p0);
    default void setCacheDir(String p0) {
    }
}
