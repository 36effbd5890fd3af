// Stand-in for VideoConfig of the ad SDK (package com.bykv.vk.openvk.component.video.api.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.player;

public class VideoConfig implements VideoPlayer {
    public VideoConfig() {
    }
}
