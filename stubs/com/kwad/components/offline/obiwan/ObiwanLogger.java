// Stand-in for ObiwanLogger of the ad SDK (package com.kwad.components.offline.obiwan), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.obiwan;

public class ObiwanLogger {
    public ObiwanLogger() {
    }
    public ObiwanLogger(Object p0) {
    }
}
