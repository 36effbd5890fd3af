// Stand-in for n of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONException;

public class n {
    public n() {
    }
    public static boolean m() {
        return false;
    }
    public static void m(String p0) {
    }
    public static void qv(String p0, String p1) {
    }
    public static void vf(String p0, String p1) {
    }
    public static void vf(Exception p0) {
    }
    public static void vf(Throwable p0) {
    }
    public static void vf(JSONException p0) {
    }
    public static void vf(VideoTask.VideoTaskQ p0, String p1) {
    }
}
