// Stand-in for VideoLogger of the ad SDK (package com.bykv.vk.openvk.component.video.api.logging), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.logging;

public class VideoLogger {
    public static void log(String tag, String msg, Object... args) {
    }
    public VideoLogger() {
    }
}
