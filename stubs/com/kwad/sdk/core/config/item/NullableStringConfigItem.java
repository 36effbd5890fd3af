// Stand-in for NullableStringConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class NullableStringConfigItem {
    public NullableStringConfigItem() {
    }
    public NullableStringConfigItem(String p0, Object p1) {
    }
    public NullableStringConfigItem(String p0, String p1, boolean p2) {
    }
    public String getValue() {
        return null;
    }
}
