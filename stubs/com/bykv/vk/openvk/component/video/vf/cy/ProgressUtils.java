// Stand-in for ProgressUtils of the ad SDK (package com.bykv.vk.openvk.component.video.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.vf.cy;

public class ProgressUtils {
    public ProgressUtils() {
    }
    public static int vf(long p0, long p1) {
        return p1 <= 0 ? 0 : (int) Math.min(100, p0 * 100 / p1);
    }
    public static String vf(long p0, String p1) {
        return null;
    }
}
