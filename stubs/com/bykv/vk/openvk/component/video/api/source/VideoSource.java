// Stand-in for VideoSource of the ad SDK (package com.bykv.vk.openvk.component.video.api.source), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.source;

public class VideoSource implements com.bykv.vk.openvk.component.video.api.player.VideoPlayer {
    public VideoSource() {
    }
}
