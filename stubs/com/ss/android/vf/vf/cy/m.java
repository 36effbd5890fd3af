// Stand-in for m of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

import android.content.Context;
import android.content.DialogInterface;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONObject;

public class m {
    public int b;
    public String cy;
    public com.ss.android.vf.vf.cy.m.mEi ei;
    public String m_3;
    public String qv;
    public String s;
    public android.graphics.drawable.Drawable uv;
    public Object vf_4;
    public Object b() {
        return null;
    }
    public JSONObject g() {
        return null;
    }
    public void s(String p0) {
    }
    public int uv() {
        return 0;
    }
    public void vf(String p0) {
    }
    public static void vf(Context p0) {
    }
    public void vf(String p0, Object p1, Object p2, JSONObject p3) {
    }
    public void vf(Object p0, com.bytedance.sdk.openadsdk.core.dislike.m.m p1) {
    }
    public JSONObject vf(Object p0, Object p1, Object p2, String p3, String p4) {
        return null;
    }
    public void vf(VideoTask.VideoTaskQ p0) {
    }
    public void vf(VideoTask.VideoTaskQ p0, Object p1, Object p2, JSONObject p3) {
    }
    public static com.ss.android.vf.vf.cy.m.mZg zg() {
        return null;
    }
    public static class mEi {
        public mEi() {
        }
        public void m(DialogInterface p0) {
        }
        public void s(DialogInterface p0) {
        }
        public void vf(DialogInterface p0) {
        }
    }
    public static class mZg {
        public mZg() {
        }
    }
}
