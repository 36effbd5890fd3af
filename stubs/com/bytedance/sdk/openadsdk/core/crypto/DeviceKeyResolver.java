// Stand-in for DeviceKeyResolver of the ad SDK (package com.bytedance.sdk.openadsdk.core.crypto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.crypto;

public class DeviceKeyResolver {
    public DeviceKeyResolver() {
    }
    public static Object resolveKey() {
        return null;
    }
}
