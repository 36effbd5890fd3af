// Stand-in for KsAdLoadManager of the ad SDK (package com.kwad.components.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad;

import java.util.List;

public class KsAdLoadManager {
    public KsAdLoadManager() {
    }
    public static void addLoadedAds(List p0) {
    }
    public static com.kwad.components.ad.KsAdLoadManager getInstance() {
        return null;
    }
}
