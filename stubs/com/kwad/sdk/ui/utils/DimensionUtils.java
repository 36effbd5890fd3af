// Stand-in for DimensionUtils of the ad SDK (package com.kwad.sdk.ui.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.ui.utils;

import android.content.Context;

public class DimensionUtils {
    public DimensionUtils() {
    }
    public static float px2dip(Context p0, float p1) {
        return 0;
    }
}
