// Stand-in for NativeExpressUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class NativeExpressUtils {
    public NativeExpressUtils() {
    }
    public static int resolveType(String p0) {
        return 0;
    }
}
