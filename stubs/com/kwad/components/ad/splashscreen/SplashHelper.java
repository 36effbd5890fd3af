// Stand-in for SplashHelper of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

public class SplashHelper {
    public SplashHelper() {
    }
}
