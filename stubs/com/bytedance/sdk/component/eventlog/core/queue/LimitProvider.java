// Stand-in for LimitProvider of the ad SDK (package com.bytedance.sdk.component.eventlog.core.queue), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.queue;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class LimitProvider {
    public LimitProvider() {
    }
    public static long getLimit(int p0, Object p1, SdkContext p2) {
        return 0;
    }
    public static boolean isCacheSourceEnabled(SdkContext p0) {
        return false;
    }
    public static boolean isEventStorageEnabled(SdkContext p0) {
        return false;
    }
    public static boolean isEventStoreEnabled(SdkContext p0) {
        return false;
    }
    public static boolean isExpiredHandlerEnabled(SdkContext p0) {
        return false;
    }
    public static boolean isFileHandlerEnabled(SdkContext p0) {
        return false;
    }
    public static boolean isSecondaryStorageEnabled(SdkContext p0) {
        return false;
    }
}
