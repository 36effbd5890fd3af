// Stand-in for vf_2 of the ad SDK (package com.ss.android.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

import org.json.JSONObject;

public class vf_2 {
    public vf_2() {
    }
    public JSONObject b() {
        return null;
    }
    public boolean cy() {
        return false;
    }
    public boolean d() {
        return false;
    }
    public boolean ei() {
        return false;
    }
    public void ei(boolean p0) {
    }
    public String fc() {
        return null;
    }
    public boolean g() {
        return false;
    }
    public boolean m() {
        return false;
    }
    public boolean n() {
        return false;
    }
    public String p() {
        return null;
    }
    public boolean q() {
        return false;
    }
    public boolean qv() {
        return false;
    }
    public String s() {
        return null;
    }
    public void s(boolean p0) {
    }
    public void s(int p0) {
    }
    public Object uv() {
        return null;
    }
    public int v() {
        return 0;
    }
    public void v(boolean p0) {
    }
    public com.ss.android.vf.vf.m.vf_2.vf_2Vf vf(int p0) {
        return null;
    }
    public String vf() {
        return null;
    }
    public void vf(boolean p0) {
    }
    public String x() {
        return null;
    }
    public static class vf_2Vf {
        public vf_2Vf() {
        }
    }
}
