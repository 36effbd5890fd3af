// Stand-in for LoadValidator of the ad SDK (package com.bytedance.sdk.openadsdk.core.adcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adcache;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class LoadValidator {
    public LoadValidator() {
    }
    public static boolean check(AdSlot2 p0, AdSlotHolder p1, boolean p2) {
        return false;
    }
}
