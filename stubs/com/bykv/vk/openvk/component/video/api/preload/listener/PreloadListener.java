// Stand-in for PreloadListener of the ad SDK (package com.bykv.vk.openvk.component.video.api.preload.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.preload.listener;

public class PreloadListener {
    public PreloadListener() {
    }
}
