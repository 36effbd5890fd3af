// Stand-in for DialogBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.business.panel), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.business.panel;

public class DialogBuilder {
    public DialogBuilder() {
    }
}
