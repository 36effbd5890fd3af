// Stand-in for OfflineCompoWrapper of the ad SDK (package com.kwad.components.core.offline.loader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.loader.impl;

public class OfflineCompoWrapper {
    public OfflineCompoWrapper() {
    }
    public OfflineCompoWrapper(String p0) {
    }
}
