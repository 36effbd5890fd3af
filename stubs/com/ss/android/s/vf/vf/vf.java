// Stand-in for vf of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import org.json.JSONObject;

public interface vf {
    default boolean kk() {
        return false;
    }
    default void m(boolean p0) {
    }
    default void qv(boolean p0) {
    }
    default void vf(Object p0) {
    }
    default void vf(JSONObject p0) {
    }
    public static class vfS {
        public vfS() {
        }
        public String cy() {
            return null;
        }
    }
    public static class vfVf {
        public vfVf() {
        }
        public com.ss.android.s.vf.vf.vf.vfVf vf(Object p0) {
            return this;
        }
    }
    public static class vf_2 {
        public vf_2() {
        }
        public void ei(boolean p0) {
        }
        public void v(boolean p0) {
        }
        public com.ss.android.s.vf.vf.vf vf() {
            return null;
        }
    }
}
