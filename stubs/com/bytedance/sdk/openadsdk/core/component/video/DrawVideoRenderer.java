// Stand-in for DrawVideoRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.video;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.sdkapi.model.ad.NativeRenderer;

public class DrawVideoRenderer extends NativeRenderer {
    public DrawVideoRenderer() {
    }
    public DrawVideoRenderer(Context p0, AdModel p1, int p2, AdSlot2 p3) {
    }
}
