// Stand-in for VideoLog of the ad SDK (package com.bykv.vk.openvk.component.video.api.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.log;

public class VideoLog {
    public VideoLog() {
    }
    public static void enable() {
    }
}
