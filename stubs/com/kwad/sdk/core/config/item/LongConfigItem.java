// Stand-in for LongConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class LongConfigItem {
    public LongConfigItem() {
    }
    public LongConfigItem(String p0, long p1) {
    }
    public LongConfigItem(String p0) {
    }
    public Object getDefaultValue() {
        return null;
    }
    public long getLongValue() {
        return 0;
    }
    public static class LongValue {
        public LongValue() {
        }
    }
}
