// Stand-in for VideoCacheStrategy of the ad SDK (package com.bykv.vk.openvk.component.video.api.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.cache;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface VideoCacheStrategy {
    long getCachedSize(VideoTask p0);
    boolean isCached(VideoTask p0);
}
