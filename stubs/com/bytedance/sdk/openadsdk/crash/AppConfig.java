// Stand-in for AppConfig of the ad SDK (package com.bytedance.sdk.openadsdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.crash;

public class AppConfig {
    public AppConfig() {
    }
}
