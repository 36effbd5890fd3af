// Stand-in for SplashLayoutUtils of the ad SDK (package com.kwad.components.ad.splashscreen.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.utils;

import com.kwad.sdk.core.response.model.AdInfo;

public class SplashLayoutUtils {
    public SplashLayoutUtils() {
    }
    public static boolean isRightLayout(AdInfo p0) {
        return false;
    }
}
