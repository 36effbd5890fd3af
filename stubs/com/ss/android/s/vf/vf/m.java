// Stand-in for the download library of the ad SDK, which no registry serves: the download model and its builder;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class m extends Held implements com.ss.android.vf.vf.m.m {
    public Map b() {
        return obj("b", java.util.Map.class);
    }
    public int be() {
        return num("be");
    }
    public com.ss.android.vf.vf.cy.x bj() {
        return obj("bj", com.ss.android.vf.vf.cy.x.class);
    }
    public boolean bz() {
        return bool("bz");
    }
    public String cy() {
        return str("cy");
    }
    public String d() {
        return str("d");
    }
    public List dj() {
        return obj("dj", java.util.List.class);
    }
    public String ei() {
        return str("ei");
    }
    public String f() {
        return str("f");
    }
    public int fb() {
        return num("fb");
    }
    public boolean fc() {
        return bool("fc");
    }
    public boolean g() {
        return bool("g");
    }
    public boolean hs() {
        return bool("hs");
    }
    public String i() {
        return str("i");
    }
    public boolean ia() {
        return bool("ia");
    }
    public String if__3() {
        return str("if__3");
    }
    public boolean k() {
        return bool("k");
    }
    public void kk() {
        put("kk", Boolean.TRUE);
    }
    public String m() {
        return str("m");
    }
    public String mh() {
        return str("mh");
    }
    public JSONObject mp() {
        return json("mp");
    }
    public boolean n() {
        return bool("n");
    }
    public boolean nf() {
        return bool("nf");
    }
    public boolean p() {
        return bool("p");
    }
    public com.ss.android.vf.vf.cy.s pa() {
        return obj("pa", com.ss.android.vf.vf.cy.s.class);
    }
    public String q() {
        return str("q");
    }
    public long qv() {
        return lng("qv");
    }
    public List s() {
        return obj("s", java.util.List.class);
    }
    public int sf() {
        return num("sf");
    }
    public void tt() {
        put("tt", Boolean.TRUE);
    }
    public void u() {
        put("u", Boolean.TRUE);
    }
    public long uv() {
        return lng("uv");
    }
    public String v() {
        return str("v");
    }
    public String vf() {
        return str("vf");
    }
    public long x() {
        return lng("x");
    }
    public JSONObject xg() {
        return json("xg");
    }
    public int ym() {
        return num("ym");
    }
    public boolean yn() {
        return bool("yn");
    }
    public String yq() {
        return str("yq");
    }
    public boolean zg() {
        return bool("zg");
    }
    public com.ss.android.s.vf.vf.m b(Object p0) {
        put("b", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m cy(Object p0) {
        put("cy", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m d(Object p0) {
        put("d", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m ei(Object p0) {
        put("ei", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m fc(Object p0) {
        put("fc", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m g(Object p0) {
        put("g", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m m(Object p0) {
        put("m", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m n(Object p0) {
        put("n", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m p(Object p0) {
        put("p", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m qv(Object p0) {
        put("qv", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m s(Object p0) {
        put("s", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m uv(Object p0) {
        put("uv", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m v(Object p0) {
        put("v", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m vf(Object p0) {
        put("vf", p0);
        return this;
    }
    public com.ss.android.s.vf.vf.m x(Object p0) {
        put("x", p0);
        return this;
    }
    public static class vf extends Held {
        public vf vf(Object p0) {
            put("vf", p0);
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
        public vf s(Object p0) {
            put("s", p0);
            return this;
        }
        public vf x(Object p0) {
            put("x", p0);
            return this;
        }
        public vf ei(Object p0) {
            put("ei", p0);
            return this;
        }
        public vf b(Object p0) {
            put("b", p0);
            return this;
        }
        public vf fc(Object p0) {
            put("fc", p0);
            return this;
        }
        public vf n(Object p0) {
            put("n", p0);
            return this;
        }
        public vf p(Object p0) {
            put("p", p0);
            return this;
        }
        public vf uv(Object p0) {
            put("uv", p0);
            return this;
        }
        public vf v(Object p0) {
            put("v", p0);
            return this;
        }
        public vf cy(Object p0) {
            put("cy", p0);
            return this;
        }
        public com.ss.android.s.vf.vf.m vf() {
            com.ss.android.s.vf.vf.m built = new com.ss.android.s.vf.vf.m();
            copyTo(built);
            return built;
        }
    }
}
