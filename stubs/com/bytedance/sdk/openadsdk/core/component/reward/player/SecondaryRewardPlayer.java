// Stand-in for SecondaryRewardPlayer of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.player;

import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

public class SecondaryRewardPlayer implements VideoController {
    public SecondaryRewardPlayer() {
    }
    public SecondaryRewardPlayer(TTBaseVideoActivity p0, FrameLayout p1, AdModel p2, AdInteraction p3) {
    }
}
