// Stand-in for StringConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class StringConfigItem {
    public StringConfigItem() {
    }
    public StringConfigItem(String p0, String p1) {
    }
    public StringConfigItem(String p0) {
    }
    public void getDefaultValue() {
    }
    public String getValue() {
        return null;
    }
}
