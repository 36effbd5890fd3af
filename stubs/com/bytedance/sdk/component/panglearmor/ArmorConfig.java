// Stand-in for ArmorConfig of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

public class ArmorConfig {
    public ArmorConfig() {
    }
    public static class Builder {
        public Builder() {
        }
    }
}
