// Stand-in for IdcManager of the ad SDK (package com.kwad.sdk.core.network.idc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public IdcManager() {
    }
    private static final IdcManager INSTANCE = new IdcManager();
    public static IdcManager getInstance() {
        return INSTANCE;
    }
    public static String resolveUrl(String p0) {
        return null;
    }
}
