// Stand-in for EndCardLoader of the ad SDK (package com.kwad.components.ad.endcard), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.endcard;

public class EndCardLoader {
    public EndCardLoader() {
    }
    public int getLoadTime() {
        return 0;
    }
    public boolean isReady() {
        return false;
    }
}
