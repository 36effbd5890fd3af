// Stand-in for b_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class b_2 {
    public b_2() {
    }
    public static com.bytedance.sdk.openadsdk.core.b_2.Kk kk() {
        return null;
    }
    public static class D {
        public D() {
        }
    }
    public static class Kk {
        public Kk() {
        }
        public static boolean ei() {
            return false;
        }
        public static boolean fc() {
            return false;
        }
        public static com.bytedance.sdk.openadsdk.core.b_2.Qv qv() {
            return null;
        }
        public static boolean sw() {
            return false;
        }
        public static Object u() {
            return null;
        }
        public static Object vf() {
            return null;
        }
        public static String x() {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.b_2.Xg xg() {
            return null;
        }
    }
    public static class Qv {
        public Qv() {
        }
    }
    public static class Xg {
        public Xg() {
        }
        public static Object cy() {
            return null;
        }
        public static boolean d() {
            return false;
        }
        public static Object m() {
            return null;
        }
        public static Object qv() {
            return null;
        }
        public static Object s() {
            return null;
        }
        public static Object uv() {
            return null;
        }
        public static Object vf() {
            return null;
        }
        public static Object x() {
            return null;
        }
    }
}
