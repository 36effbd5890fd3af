// Stand-in for CountdownHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class CountdownHelper {
    public CountdownHelper() {
    }
    public static boolean useCustomCountdown(AdSlotHolder p0) {
        return false;
    }
}
