// Stand-in for ObiwanComponentImpl of the ad SDK (package com.kwad.components.offline.obiwan), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.obiwan;

import com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo;

public class ObiwanComponentImpl {
    public ObiwanComponentImpl() {
    }
    public ObiwanComponentImpl(IObiwanOfflineCompo p0) {
    }
    public Object getLog() {
        return null;
    }
    public void updateConfigs() {
    }
}
