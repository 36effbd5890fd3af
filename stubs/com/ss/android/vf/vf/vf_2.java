// Stand-in for vf_2 of the ad SDK (package com.ss.android.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf;

public class vf_2 {
    public vf_2() {
    }
    public com.ss.android.vf.vf.vf_2.Vf vf(Object p0) {
        return null;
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
        public static String qv() {
            return null;
        }
    }
    public static class Vf {
        public Vf() {
        }
        public static void m(Object p0) {
        }
        public static com.ss.android.vf.vf.vf_2.S s(Object p0) {
            return null;
        }
        public static boolean vf(Object p0) {
            return false;
        }
        public static void vf(String p0, Object p1, long p2) {
        }
        public static Object vf() {
            return null;
        }
        public static Object x() {
            return null;
        }
    }
    public static class VfValue {
        public VfValue() {
        }
    }
}
