// Stand-in for ObiwanInitConfig of the ad SDK (package com.kwad.components.offline.obiwan), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.obiwan;

public class ObiwanInitConfig {
    public ObiwanInitConfig() {
    }
}
