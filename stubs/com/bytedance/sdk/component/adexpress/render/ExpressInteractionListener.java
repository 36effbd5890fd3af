// Stand-in for ExpressInteractionListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;

public class ExpressInteractionListener {
    public ExpressInteractionListener() {
    }
    public void onInteraction(View p0, int p1, NativeVideoController p2) {
    }
    public void onInteraction(View p0, int p1, NativeVideoController p2, int p3) {
    }
}
