// Stand-in for UGFrameLayout of the ad SDK (package com.bytedance.adsdk.ugeno.widget.frame), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.ugeno.component.frame.FrameComponent;

public class UGFrameLayout {
    public UGFrameLayout() {
    }
    public UGFrameLayout(Context p0) {
    }
    public void bindComponent(FrameComponent p0) {
    }
}
