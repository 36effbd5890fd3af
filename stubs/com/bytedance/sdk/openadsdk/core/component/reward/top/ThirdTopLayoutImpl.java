// Stand-in for ThirdTopLayoutImpl of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.interaction.RewardTopCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.interaction.RewardTopController;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ThirdTopLayoutImpl extends TopLayoutListener {
    public ThirdTopLayoutImpl() {
    }
    public ThirdTopLayoutImpl(TTBaseVideoActivity p0, AdModel p1, RewardTopCallback p2, RewardTopController p3, boolean p4) {
    }
}
