// Stand-in for ITkOfflineCompo of the ad SDK (package com.kwad.components.offline.api.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.tk;

import android.content.Context;
import com.kwad.components.offline.tk.TkInitConfig;

public interface ITkOfflineCompo {
    default void init(Context p0, TkInitConfig p1, Object p2) {
    }
}
