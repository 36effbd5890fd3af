// Stand-in for the download library of the ad SDK, which no registry serves: the deep-link info of a download and its builder;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public class x {
    private String vUrl;
    private String label;
    public x() {
    }
    public String vf() {
        return vUrl;
    }
    public String s() {
        return label;
    }
    public static class vf {
        private final x built = new x();
        public vf vf(String p0) {
            built.vUrl = p0;
            return this;
        }
        public vf s(String p0) {
            built.label = p0;
            return this;
        }
        public x vf() {
            x copy = new x();
            copy.vUrl = built.vUrl;
            copy.label = built.label;
            return copy;
        }
    }
    public static class xVf {
        public xVf() {
        }
    }
}
