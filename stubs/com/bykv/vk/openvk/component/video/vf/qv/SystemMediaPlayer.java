// Stand-in for SystemMediaPlayer of the ad SDK (package com.bykv.vk.openvk.component.video.vf.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.vf.qv;

public class SystemMediaPlayer {
    public SystemMediaPlayer() {
    }
    public SystemMediaPlayer(String p0) {
    }
    public static Object tt() {
        return null;
    }
}
