// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.vf.vf;

public interface vf {
    static com.bytedance.sdk.openadsdk.vf.vf.vf.vfVf vf() {
        return null;
    }
    public static class vfVf {
        public vfVf() {
        }
        public void s(String p0) {
        }
    }
}
