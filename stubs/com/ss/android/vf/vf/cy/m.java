// Stand-in for m of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

import android.content.Context;
import android.content.DialogInterface;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONObject;

public interface m {
    boolean b = false;
    Object cy = null;
    com.ss.android.vf.vf.cy.m.mEi ei = null;
    Object m_3 = null;
    Object qv = null;
    String s = null;
    Object uv = null;
    Object vf_4 = null;
    default Object b() {
        return null;
    }
    default JSONObject g() {
        return null;
    }
    default void s(String p0) {
    }
    default int uv() {
        return 0;
    }
    default void vf(String p0) {
    }
    static void vf(Context p0) {
    }
    default void vf(String p0, Object p1, Object p2, JSONObject p3) {
    }
    default void vf(Object p0, com.bytedance.sdk.openadsdk.core.dislike.m.m p1) {
    }
    default JSONObject vf(Object p0, Object p1, Object p2, String p3, String p4) {
        return null;
    }
    default void vf(VideoTask.VideoTaskQ p0) {
    }
    default void vf(VideoTask.VideoTaskQ p0, Object p1, Object p2, JSONObject p3) {
    }
    static com.ss.android.vf.vf.cy.m.mZg zg() {
        return null;
    }
    public static class mEi {
        public mEi() {
        }
        public void m(DialogInterface p0) {
        }
    }
    public static class mZg {
        public mZg() {
        }
    }
}
