// Stand-in for the download library's configurator of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf;

import java.util.ArrayList;
import java.util.List;

public class vf_2 {
    private final List<Object> parts = new ArrayList<>();
    private String fileProviderAuthority;
    public vf_2() {
    }
    public static com.ss.android.vf.vf.vf_2.vf_2S s(String p0) {
        return null;
    }
    private vf_2 hold(Object p0) {
        parts.add(p0);
        return this;
    }
    public vf_2 vf(com.ss.android.vf.vf.s.b p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.uv p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.g p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.v p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.socialbase.appdownloader.m.uv p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.socialbase.appdownloader.m.m p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.n p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.fc p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.s p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.cy.vf p0) {
        return hold(p0);
    }
    public vf_2 vf(com.ss.android.vf.vf.s.tt p0) {
        return hold(p0);
    }
    public vf_2 vf(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }
    public vf_2 vf(com.ss.android.socialbase.downloader.downloader.ei p0) {
        return hold(p0);
    }
    public void vf() {
    }
    public static class vf_2S {
        public vf_2S() {
        }
    }
}
