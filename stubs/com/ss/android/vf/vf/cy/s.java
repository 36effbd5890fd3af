// Stand-in for the download library of the ad SDK, which no registry serves: the media info of a download;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public class s {
    private long id;
    private String tag;
    private String vS;
    private String vM;
    public s() {
    }
    public void vf(long id) {
        this.id = id;
    }
    public void vf(String tag) {
        this.tag = tag;
    }
    public void s(String p0) {
        this.vS = p0;
    }
    public void m(String p0) {
        this.vM = p0;
    }
    public String s() {
        return vS;
    }
    public String m() {
        return vM;
    }
    public long vf() {
        return id;
    }
}
