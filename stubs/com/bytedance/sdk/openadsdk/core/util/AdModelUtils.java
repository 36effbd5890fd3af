// Stand-in for AdModelUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.util;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class AdModelUtils {
    public AdModelUtils() {
    }
    public static int getImageMode(AdSlotHolder p0) {
        return 0;
    }
    public static int getShowMode(AdSlotHolder p0) {
        return 0;
    }
    public static String getTargetPackages(AdSlotHolder p0) {
        return null;
    }
}
