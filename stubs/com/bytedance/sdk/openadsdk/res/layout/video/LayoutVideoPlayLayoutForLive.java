// Stand-in for LayoutVideoPlayLayoutForLive of the ad SDK (package com.bytedance.sdk.openadsdk.res.layout.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res.layout.video;

import android.content.Context;

public class LayoutVideoPlayLayoutForLive {
    public LayoutVideoPlayLayoutForLive() {
    }
    public LayoutVideoPlayLayoutForLive(Context p0) {
    }
}
