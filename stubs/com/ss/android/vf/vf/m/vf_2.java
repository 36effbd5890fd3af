// Stand-in for the download library of the ad SDK, which no registry serves: the download controller settings;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

import org.json.JSONObject;

public class vf_2 extends com.ss.android.s.vf.vf.Held {
    public vf_2() {
    }
    public JSONObject b() {
        return json("b");
    }
    public boolean cy() {
        return bool("cy");
    }
    public boolean d() {
        return bool("d");
    }
    public boolean ei() {
        return bool("ei");
    }
    public void ei(boolean p0) {
        put("ei", p0);
    }
    public String fc() {
        return str("fc");
    }
    public boolean g() {
        return bool("g");
    }
    public boolean m() {
        return bool("m");
    }
    public boolean n() {
        return bool("n");
    }
    public boolean p() {
        return bool("p");
    }
    public boolean q() {
        return bool("q");
    }
    public boolean qv() {
        return bool("qv");
    }
    public int s() {
        return num("s");
    }
    public void s(boolean p0) {
        put("s", p0);
    }
    public void s(int p0) {
        put("s", p0);
    }
    public Object uv() {
        return obj("uv", Object.class);
    }
    public int v() {
        return num("v");
    }
    public void v(boolean p0) {
        put("v", p0);
    }
    public com.ss.android.vf.vf.m.vf_2.vf_2Vf vf(int p0) {
        put("vf", p0);
        return new vf_2Vf();
    }
    public int vf() {
        return num("vf");
    }
    public void vf(boolean p0) {
        put("vf", p0);
    }
    public int x() {
        return num("x");
    }
    public static class vf_2Vf {
        public vf_2Vf() {
        }
    }
}
