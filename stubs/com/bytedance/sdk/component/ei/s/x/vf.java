// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.x), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.x;

public interface vf {
    static com.bytedance.sdk.component.ei.s.x.vf.vfVf vf(com.bytedance.sdk.component.ei.vf.cy p0) {
        return new vfVf();
    }
    public static class vfVf {
        public vfVf() {
        }
        public void vf(String p0, java.util.List<String> p1, boolean p2, Object p3, org.json.JSONObject p4) {
        }
        public void vf(String p0) {
        }
    }
}
