// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import org.json.JSONObject;

public class s extends Held implements com.ss.android.vf.vf.m.s {
    public String b() { return str("b"); }
    public String cy() { return str("cy"); }
    public JSONObject d() { return json("d"); }
    public String ei() { return str("ei"); }
    public int fc() { return num("fc"); }
    public JSONObject g() { return json("g"); }
    public String m() { return str("m"); }
    public boolean n() { return bool("n"); }
    public boolean p() { return bool("p"); }
    public String qv() { return str("qv"); }
    public String s() { return str("s"); }
    public String v() { return str("v"); }
    public String vf() { return str("vf"); }
    public String x() { return str("x"); }
    public void vf(int p0) { put("vf", p0); }
    public void vf(String p0) { put("vf", p0); }
    public void vf(Object p0) { put("vf", p0); }
    public void m(String p0) { put("m", p0); }
    public void s(Object p0) { put("s", p0); }
    public static class vf extends Held {
        public vf vf(Object p0) {
            put("vf", p0);
            return this;
        }
        public vf s(Object p0) {
            put("s", p0);
            return this;
        }
        public vf m(Object p0) {
            put("m", p0);
            return this;
        }
        public vf qv(Object p0) {
            put("qv", p0);
            return this;
        }
        public vf x(Object p0) {
            put("x", p0);
            return this;
        }
        public vf cy(Object p0) {
            put("cy", p0);
            return this;
        }
        public vf v(Object p0) {
            put("v", p0);
            return this;
        }
        public vf uv(Object p0) {
            put("uv", p0);
            return this;
        }
        public vf b(Object p0) {
            put("b", p0);
            return this;
        }
        public com.ss.android.s.vf.vf.s vf() {
            com.ss.android.s.vf.vf.s built = new com.ss.android.s.vf.vf.s();
            copyTo(built);
            return built;
        }
    }
}
