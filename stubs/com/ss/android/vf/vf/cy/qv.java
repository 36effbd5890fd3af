// Stand-in for qv of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class qv {
    public qv() {
    }
    public Object b() {
        return null;
    }
    public Object cy() {
        return null;
    }
    public Object d() {
        return null;
    }
    public Object ei() {
        return null;
    }
    public VideoTask.VideoTaskFc fc() {
        return null;
    }
    public Object g() {
        return null;
    }
    public void m() {
    }
    public Object n() {
        return null;
    }
    public Object p() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.yr.yrQv qv() {
        return null;
    }
    public void s(boolean p0) {
    }
    public com.ss.android.vf.vf.cy.qv.qvS s() {
        return null;
    }
    public Object uv() {
        return null;
    }
    public Object v() {
        return null;
    }
    public com.ss.android.s.vf.vf.vf.vfVf vf() {
        return null;
    }
    public Object x() {
        return null;
    }
    public static class qvS {
        public qvS() {
        }
        public String qv() {
            return null;
        }
    }
}
