// Stand-in for SplashMonitor of the ad SDK (package com.kwad.components.ad.splashscreen.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitor {
    public SplashMonitor() {
    }
    public static com.kwad.components.ad.splashscreen.monitor.SplashMonitor getInstance() {
        return null;
    }
}
