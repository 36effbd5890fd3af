// Stand-in for IObiwanOfflineCompo of the ad SDK (package com.kwad.components.offline.api.obiwan), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.obiwan;

import android.content.Context;
import com.kwad.components.offline.obiwan.ObiwanInitConfig;

public interface IObiwanOfflineCompo {
    default void init(Context p0, ObiwanInitConfig p1, Object p2) {
    }
}
