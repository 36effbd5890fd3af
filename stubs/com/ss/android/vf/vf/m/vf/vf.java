// Stand-in for vf of the ad SDK (package com.ss.android.vf.vf.m.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m.vf;

public interface vf {
    void vf(com.ss.android.socialbase.downloader.uv.m p0, String p1);
}
