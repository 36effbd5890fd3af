// Stand-in for IOfflineCompoWrapper of the ad SDK (package com.kwad.components.offline.api.core.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.core.api;

public interface IOfflineCompoWrapper {
}
