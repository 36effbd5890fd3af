// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.ei.event.storage), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.event.storage;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface m {
    static void m(String p0, com.bytedance.sdk.component.ei.vf.cy p1) {
    }
    static String s(String p0) {
        return null;
    }
    static String vf(String p0) {
        return null;
    }
    static int vf(VideoTask.VideoTaskQ p0) {
        return 0;
    }
}
