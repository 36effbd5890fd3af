// Stand-in for ViewExposureUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import com.kwad.sdk.widget.KSFrameLayout;

public class ViewExposureUtils {
    public ViewExposureUtils() {
    }
    public static Object getExposureState(KSFrameLayout p0, boolean p1) {
        return null;
    }
}
