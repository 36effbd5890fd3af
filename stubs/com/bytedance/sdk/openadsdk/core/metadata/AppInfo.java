// Stand-in for AppInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.metadata), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.metadata;

public class AppInfo {
    public AppInfo() {
    }
}
