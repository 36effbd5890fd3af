// Stand-in for VideoSourceUtils of the ad SDK (package com.bykv.vk.openvk.component.video.api.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.utils;

public class VideoSourceUtils {
    public VideoSourceUtils() {
    }
    public static String fromUrl(String p0) {
        return null;
    }
}
