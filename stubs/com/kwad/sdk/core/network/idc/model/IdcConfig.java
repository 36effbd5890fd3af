// Stand-in for IdcConfig of the ad SDK (package com.kwad.sdk.core.network.idc.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network.idc.model;

public class IdcConfig {
    public IdcConfig() {
    }
}
