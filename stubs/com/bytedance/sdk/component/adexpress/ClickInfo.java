// Stand-in for ClickInfo of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

public class ClickInfo {
    public ClickInfo() {
    }
    public static class Builder {
        public Builder() {
        }
        public ClickInfo build() {
            return null;
        }
    }
}
