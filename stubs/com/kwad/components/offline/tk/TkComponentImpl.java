// Stand-in for TkComponentImpl of the ad SDK (package com.kwad.components.offline.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.tk;

import com.kwad.components.offline.api.tk.ITkOfflineCompo;

public class TkComponentImpl {
    public TkComponentImpl() {
    }
    public TkComponentImpl(ITkOfflineCompo p0) {
    }
    public void updateConfigs() {
    }
}
