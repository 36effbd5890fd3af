// Stand-in for UgenBanner of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.view.ugen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.view.ugen;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class UgenBanner extends android.widget.FrameLayout {
    public UgenBanner(android.content.Context context) {
        super(context);
    }
    public void hide() {
    }
    public void show(AdModel p0, AdSession p1) {
    }
}
