// Stand-in for VideoLogger of the ad SDK (package com.bykv.vk.openvk.component.video.api.logging), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.logging;

public class VideoLogger {
    public VideoLogger() {
    }
    public static void log(String p0, String p1, int p2, String p3, long p4) {
    }
    public static void log(String p0, String p1, int p2, String p3, int p4, String p5, int p6, String p7, int p8, String p9, int p10) {
    }
    public static void log(String p0, String p1, Object p2) {
    }
    public static void log(String p0, String p1, long p2, String p3, int p4, String p5, int p6) {
    }
}
