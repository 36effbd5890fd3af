// Stand-in for RewardRequestManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

public class RewardRequestManager {
    public RewardRequestManager() {
    }
    public static RewardRequestManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
