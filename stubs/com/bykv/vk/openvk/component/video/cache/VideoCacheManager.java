// Stand-in for VideoCacheManager of the ad SDK (package com.bykv.vk.openvk.component.video.cache), which no registry serves: the members its callers use;
// nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.cache;

public class VideoCacheManager {
    public static void init() {
    }
}
