// Stand-in for SharedStore of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.util;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class SharedStore {
    public SharedStore() {
    }
    public static SdkContext.SdkContextGet get(String p0) {
        return null;
    }
}
