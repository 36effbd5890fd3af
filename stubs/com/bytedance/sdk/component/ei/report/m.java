// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.ei.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.report;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONObject;

public interface m {
    static void m(String p0, com.bytedance.sdk.component.ei.vf.cy p1) {
    }
    static void qv(String p0, com.bytedance.sdk.component.ei.vf.cy p1) {
    }
    static String s(String p0) {
        return null;
    }
    default void vf(String p0, Object p1, Object p2, JSONObject p3) {
    }
    default JSONObject vf(Object p0, Object p1, Object p2, String p3, String p4) {
        return null;
    }
    default void vf(VideoTask.VideoTaskQ p0, Object p1, Object p2, JSONObject p3) {
    }
    static int vf(String p0) {
        return 0;
    }
}
