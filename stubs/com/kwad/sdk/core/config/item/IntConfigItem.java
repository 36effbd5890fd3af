// Stand-in for IntConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    public IntConfigItem() {
    }
    public IntConfigItem(String p0, int p1) {
    }
    public Object getDefaultValue() {
        return null;
    }
    public int getIntValue() {
        return 0;
    }
    public boolean isEnabled() {
        return false;
    }
    public static class IntValue {
        public IntValue() {
        }
        public static boolean intValue() {
            return false;
        }
    }
}
