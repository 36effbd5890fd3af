// Stand-in for SharedStore of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.util;

public class SharedStore {
    public SharedStore() {
    }
    public static Boolean get(String p0) {
        return null;
    }
}
