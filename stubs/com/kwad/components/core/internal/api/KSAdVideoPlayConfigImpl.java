// Stand-in for KSAdVideoPlayConfigImpl of the ad SDK (package com.kwad.components.core.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    public KSAdVideoPlayConfigImpl() {
    }
    public int getDataFlowAutoStartValue() {
        return 0;
    }
    public int getVideoAutoPlayType() {
        return 0;
    }
    public boolean isDataFlowAutoStart() {
        return false;
    }
}
