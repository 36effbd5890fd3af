// Stand-in for SystemMediaPlayer of the ad SDK (package com.bykv.vk.openvk.component.video.vf.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.vf.qv;

import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;

public class SystemMediaPlayer extends VideoPlayInfo {
    private int state;
    public SystemMediaPlayer() {
    }
    public SystemMediaPlayer(String p0) {
    }
    public int tt() {
        return state;
    }
}
