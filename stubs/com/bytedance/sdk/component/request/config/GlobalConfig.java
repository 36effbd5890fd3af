// Stand-in for GlobalConfig of the ad SDK (package com.bytedance.sdk.component.request.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.config;

public class GlobalConfig {
    public GlobalConfig() {
    }
    public static void setEnabled(boolean p0) {
    }
}
