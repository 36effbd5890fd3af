// Stand-in for qv of the ad SDK (package com.ss.android.vf.vf.cy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public class qv {
    public qv() {
    }
    public Object b() {
        return null;
    }
    public Object cy() {
        return null;
    }
    public Object d() {
        return null;
    }
    public Object ei() {
        return null;
    }
    public boolean fc() {
        return false;
    }
    public Object g() {
        return null;
    }
    public Object m() {
        return null;
    }
    public Object n() {
        return null;
    }
    public Object p() {
        return null;
    }
    public Object qv() {
        return null;
    }
    public com.ss.android.vf.vf.cy.qv.qvS s() {
        return null;
    }
    public Object uv() {
        return null;
    }
    public Object v() {
        return null;
    }
    public Object vf() {
        return null;
    }
    public Object x() {
        return null;
    }
    public static class qvS {
        public qvS() {
        }
        public String qv() {
            return null;
        }
    }
}
