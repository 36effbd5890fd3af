// Stand-in for SingleStringConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class SingleStringConfigItem {
    public SingleStringConfigItem() {
    }
    public SingleStringConfigItem(String p0) {
    }
    public int indexOf(String p0) {
        return 0;
    }
}
