// Stand-in for TkLoadListener of the ad SDK (package com.kwad.components.core.offline.compo.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.compo.tk;

public class TkLoadListener {
    public TkLoadListener() {
    }
    public void onLoaded(int p0, int p1, int p2, int p3) {
    }
    public void onLoaded(int p0, int p1, long p2, long p3) {
    }
}
