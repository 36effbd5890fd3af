// Stand-in for the download library of the ad SDK, which no registry serves: the download controller and its builder;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import org.json.JSONObject;

public class vf extends com.ss.android.vf.vf.m.vf_2 {
    public boolean kk() {
        return bool("kk");
    }
    public void m(boolean p0) {
        put("m", p0);
    }
    public void qv(boolean p0) {
        put("qv", p0);
    }
    public void vf(Object p0) {
        put("vf", p0);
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
    public static class vf_2 extends Held {
        public vf_2 vf(Object p0) {
            put("vf", p0);
            return this;
        }
        public vf_2 s(Object p0) {
            put("s", p0);
            return this;
        }
        public vf_2 qv(Object p0) {
            put("qv", p0);
            return this;
        }
        public vf_2 m(Object p0) {
            put("m", p0);
            return this;
        }
        public vf_2 cy(Object p0) {
            put("cy", p0);
            return this;
        }
        public vf_2 x(Object p0) {
            put("x", p0);
            return this;
        }
        public vf_2 uv(Object p0) {
            put("uv", p0);
            return this;
        }
        public vf_2 ei(Object p0) {
            put("ei", p0);
            return this;
        }
        public vf_2 v(Object p0) {
            put("v", p0);
            return this;
        }
        public vf_2 b(Object p0) {
            put("b", p0);
            return this;
        }
        public com.ss.android.s.vf.vf.vf vf() {
            com.ss.android.s.vf.vf.vf built = new com.ss.android.s.vf.vf.vf();
            copyTo(built);
            return built;
        }
    }
}
