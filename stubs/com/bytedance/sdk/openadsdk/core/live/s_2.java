// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the live-room tracker;
// nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

public class s_2 {
    private static final s_2Vf INSTANCE = new s_2Vf();
    public s_2() {
    }
    public static com.bytedance.sdk.openadsdk.core.live.s_2.s_2Vf vf() {
        return INSTANCE;
    }
    public static class s_2Vf {
        public s_2Vf() {
        }
        public boolean vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
            return false;
        }
        public void vf(String p0, com.bytedance.sdk.openadsdk.core.config.yr p1, long p2) {
        }
        public Object m() {
            return null;
        }
        public Object ei() {
            return null;
        }
        public void qv() {
        }
        public void qv(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        }
    }
}
