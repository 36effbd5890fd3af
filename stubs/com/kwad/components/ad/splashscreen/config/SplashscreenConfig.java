// Stand-in for SplashscreenConfig of the ad SDK (package com.kwad.components.ad.splashscreen.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.config;

public class SplashscreenConfig {
    public SplashscreenConfig() {
    }
    public static void init() {
    }
}
