// Stand-in for SdkEnvironment of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.info.AppInfo;

public class SdkEnvironment {
    public SdkEnvironment() {
    }
    public static AppInfo.AppInfoInfo getInfo() {
        return null;
    }
}
