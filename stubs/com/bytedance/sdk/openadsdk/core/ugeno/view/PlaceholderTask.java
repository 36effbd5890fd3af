// Stand-in for PlaceholderTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class PlaceholderTask {
    public PlaceholderTask() {
    }
    public PlaceholderTask(BaseUgenoView p0, String p1, BaseWidget p2) {
    }
}
