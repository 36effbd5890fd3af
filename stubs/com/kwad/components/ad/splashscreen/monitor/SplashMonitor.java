// Stand-in for SplashMonitor of the ad SDK (package com.kwad.components.ad.splashscreen.monitor), which no registry
// serves: splash monitoring is not reported anywhere.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashMonitor {
    private static final SplashMonitor INSTANCE = new SplashMonitor();

    public static SplashMonitor getInstance() {
        return INSTANCE;
    }

    public void onSkipClick(AdTemplate adTemplate) {
    }
}
