// Stand-in for IAdWaynePlayerComponentLogic of the ad SDK (package com.kwad.components.core.offline.api.adWaynePlayer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.api.adWaynePlayer;

public interface IAdWaynePlayerComponentLogic {
}
