// Stand-in for m of the ad SDK (package com.ss.android.socialbase.appdownloader.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.appdownloader.m;

import java.util.Map;

public interface m {
    Map vf(Object p0);
}
