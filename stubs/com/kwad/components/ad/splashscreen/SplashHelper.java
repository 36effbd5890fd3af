// Stand-in for SplashHelper of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.model.AdInfo;

public class SplashHelper {
    public static boolean shouldShowFullScreen(AdInfo adInfo) {
        return adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.fullScreenClickSwitch == 1;
    }
}
