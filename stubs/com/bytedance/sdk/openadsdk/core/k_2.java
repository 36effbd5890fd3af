// Stand-in for k_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import org.json.JSONObject;

public class k_2 {
    public k_2() {
    }
    public k_2(TTBaseVideoActivity p0) {
    }
    public void f() {
    }
    public void i() {
    }
    public void pa() {
    }
    public com.bytedance.sdk.openadsdk.core.k_2.S s(SSWebView p0) {
        return null;
    }
    public void vf(int p0) {
    }
    public void vf(String p0, JSONObject p1) {
    }
    public void x(boolean p0) {
    }
    public static class S {
        public S() {
        }
        public static String cy() {
            return null;
        }
        public static boolean db() {
            return false;
        }
        public static Object jl() {
            return null;
        }
        public static void post(Object p0) {
        }
        public static String qv() {
            return null;
        }
        public static int v(String p0) {
            return 0;
        }
        public static com.bytedance.sdk.openadsdk.core.k_2.Vf vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
            return null;
        }
        public static int wf() {
            return 0;
        }
    }
    public static class Vf {
        public Vf() {
        }
    }
}
