// Stand-in for DensityUtils of the ad SDK (package com.kwad.sdk.display.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.display.util;

public class DensityUtils {
    public DensityUtils() {
    }
}
