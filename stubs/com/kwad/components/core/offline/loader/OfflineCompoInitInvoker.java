// Stand-in for OfflineCompoInitInvoker of the ad SDK (package com.kwad.components.core.offline.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.loader;

public class OfflineCompoInitInvoker {
    public OfflineCompoInitInvoker() {
    }
}
