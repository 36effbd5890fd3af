// Stand-in for RewardRequestManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class RewardRequestManager {
    public RewardRequestManager() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
