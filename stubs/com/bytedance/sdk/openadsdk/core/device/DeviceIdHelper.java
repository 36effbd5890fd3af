// Stand-in for DeviceIdHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device;

public class DeviceIdHelper {
    public DeviceIdHelper() {
    }
    public static long getId(boolean p0) {
        return 0;
    }
}
