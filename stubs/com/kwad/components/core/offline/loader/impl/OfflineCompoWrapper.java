// Stand-in for OfflineCompoWrapper of the ad SDK (package com.kwad.components.core.offline.loader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.loader.impl;

public class OfflineCompoWrapper implements com.kwad.components.offline.api.core.api.IOfflineCompoWrapper {
    public final String packageName;

    public OfflineCompoWrapper(String packageName) {
        this.packageName = packageName;
    }
}
