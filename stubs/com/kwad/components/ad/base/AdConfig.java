// Stand-in for AdConfig of the ad SDK (package com.kwad.components.ad.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.base;

public class AdConfig {
    public AdConfig() {
    }
    public static void init() {
    }
}
