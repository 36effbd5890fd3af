// Stand-in for RewardBrowserMixTopLayoutImpl of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardBrowserMixTopLayoutImpl extends TopLayout {
    private AdModel adModel;
    public RewardBrowserMixTopLayoutImpl(android.content.Context context) {
        super(context);
    }
    public RewardBrowserMixTopLayoutImpl init(AdModel adModel) {
        this.adModel = adModel;
        return this;
    }
}
