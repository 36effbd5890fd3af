// Stand-in for TkInitConfig of the ad SDK (package com.kwad.components.offline.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.tk;

public class TkInitConfig {
    public TkInitConfig() {
    }
}
