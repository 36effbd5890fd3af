// Stand-in for AdRequestManager of the ad SDK (package com.kwad.components.core.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request;

public class AdRequestManager {
    public AdRequestManager() {
    }
    public static void loadAds(boolean p0, Object p1) {
    }
    public static class LoadListener {
        public LoadListener() {
        }
    }
}
