// Stand-in for RewardTickConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.model;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class RewardTickConfig {
    public RewardTickConfig() {
    }
    public static boolean isTickEnabled(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
    public static boolean isTickEnabled(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isTickEnabled(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isTickEnabled(AdSlotHolder p0) {
        return false;
    }
}
