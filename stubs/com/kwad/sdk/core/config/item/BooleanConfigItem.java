// Stand-in for BooleanConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {
    public BooleanConfigItem() {
    }
    public BooleanConfigItem(String p0, boolean p1) {
    }
    public BooleanConfigItem(String p0) {
    }
    public boolean getBooleanValue() {
        return false;
    }
    public Object getDefaultValue() {
        return null;
    }
}
