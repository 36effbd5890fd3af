// Stand-in for IAdWaynePlayerOfflineCompoInitConfig of the ad SDK (package com.kwad.components.offline.api.adWaynePlayer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.adWaynePlayer;

import com.kwad.components.offline.api.core.api.IOfflineCompoWrapper;
import com.kwad.components.offline.api.core.soloader.ISoLoader;

public interface IAdWaynePlayerOfflineCompoInitConfig {
    ISoLoader soLoader();
    IOfflineCompoWrapper wrapper();
}
