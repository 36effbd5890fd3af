// Stand-in for VideoCacheListener of the ad SDK (package com.bykv.vk.openvk.component.video.api.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.callback;

import com.bykv.vk.openvk.component.video.api.loader.IVideoLoader;

public class VideoCacheListener implements IVideoLoader.LoadCallback {
    public VideoCacheListener() {
    }
}
