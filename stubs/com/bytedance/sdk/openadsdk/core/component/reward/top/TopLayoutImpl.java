// Stand-in for TopLayoutImpl of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class TopLayoutImpl extends TopLayout {
    private AdModel adModel;
    public TopLayoutImpl(android.content.Context context) {
        super(context);
    }
    public TopLayoutImpl init(AdModel adModel) {
        this.adModel = adModel;
        return this;
    }
}
