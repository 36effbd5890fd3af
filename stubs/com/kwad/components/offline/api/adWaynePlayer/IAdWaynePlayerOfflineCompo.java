// Stand-in for IAdWaynePlayerOfflineCompo of the ad SDK (package com.kwad.components.offline.api.adWaynePlayer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.adWaynePlayer;

import android.content.Context;
import com.kwad.components.offline.init.OfflineInitConfig;

public interface IAdWaynePlayerOfflineCompo {
    default void init(Context p0, OfflineInitConfig p1, Object p2) {
    }
}
