// Stand-in for RewardCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.cy.load), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cy.load;

public class RewardCallback {
    public RewardCallback() {
    }
}
