// Stand-in for uv of the ad SDK (package com.ss.android.socialbase.appdownloader.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.appdownloader.m;

import android.net.Uri;

public interface uv {
    Uri vf(int p0, String p1, String p2);
}
