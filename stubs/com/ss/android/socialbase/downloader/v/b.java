// Stand-in for b of the ad SDK (package com.ss.android.socialbase.downloader.v), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.v;

import java.util.List;

public interface b {
    com.ss.android.socialbase.downloader.v.v vf(int p0, String p1, List<com.ss.android.socialbase.downloader.uv.cy> p2) throws java.io.IOException;
}
