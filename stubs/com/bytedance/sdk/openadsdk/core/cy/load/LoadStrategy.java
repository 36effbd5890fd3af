// Stand-in for LoadStrategy of the ad SDK (package com.bytedance.sdk.openadsdk.core.cy.load), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cy.load;

import android.os.Bundle;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;

public interface LoadStrategy {
    default LoadCallback createRewardCallback(AdModel p0, AdSlot2 p1, RewardCallback p2, Bundle p3) {
        return null;
    }
    default AdLoadHandler createRewardCallback(AdModel p0, AdSlot2 p1, AdLoadCallback p2, Bundle p3) {
        return null;
    }
    default boolean isFullScreen() {
        return false;
    }
    void loadAd(AdSlot2 p0);
    LoadCallback loadFromResult(AdBundle p0, ReportEvent p1, AdRequestInfo p2, AdSlot2 p3, RewardCallback p4);
    void notifyError(AdSlot2 p0, int p1, String p2, ReportEvent p3);
    default boolean shouldUseCache(AdBundle p0, AdSlot2 p1) {
        return false;
    }
    default boolean tryLoad(AdSlot2 p0, AdModel p1) {
        return false;
    }
}
