// Stand-in for InterstitialAdHelper of the ad SDK (package com.kwad.components.ad.interstitial.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

import com.kwad.sdk.core.response.model.AdInfo;

public class InterstitialAdHelper {
    public InterstitialAdHelper() {
    }
    public static int getCloseDelay(AdInfo p0) {
        return 0;
    }
    public static boolean isAutoCloseAfterClick(AdTemplate p0) {
        return false;
    }
}
