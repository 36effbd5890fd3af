// Stand-in for MultiProcessHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro;

public class MultiProcessHelper {
    public MultiProcessHelper() {
    }
    public static Object getProcessMode() {
        return null;
    }
    public static boolean isMainProcess() {
        return false;
    }
    public static boolean isMultiProcess() {
        return false;
    }
    public static boolean isMultiProcessEnabled() {
        return false;
    }
}
