// Stand-in for DrawAdCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.video;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.callback.ad.load.listener.DrawAdListener;

public class DrawAdCallback {
    public DrawAdCallback() {
    }
    public DrawAdCallback(AdLoader p0, DrawAdListener p1, Context p2, AdSlot2 p3, long p4) {
    }
}
