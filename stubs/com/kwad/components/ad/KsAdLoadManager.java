// Stand-in for KsAdLoadManager of the ad SDK (package com.kwad.components.ad), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad;

public class KsAdLoadManager {
    public KsAdLoadManager() {
    }
    public static com.kwad.components.ad.KsAdLoadManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
