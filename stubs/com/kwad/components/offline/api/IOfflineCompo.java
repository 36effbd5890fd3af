// Stand-in for IOfflineCompo of the ad SDK (package com.kwad.components.offline.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api;

public interface IOfflineCompo<T> {
}
