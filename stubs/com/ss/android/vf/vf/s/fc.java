// Stand-in for fc of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

public interface fc {
    boolean s(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1);
    boolean vf(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1);
    boolean vf(com.ss.android.vf.vf.m.m p0);
}
