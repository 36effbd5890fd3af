// Stand-in for if_ of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class if_ {
    public if_() {
    }
    public static void vf(int p0, int p1) {
    }
    public static String vf(String p0, Object p1, Object p2, Object p3) {
        return null;
    }
    public static int vf(VideoTask.VideoTaskQ p0, Object p1, Object p2, Object p3) {
        return 0;
    }
}
