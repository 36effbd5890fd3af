// Stand-in for AdClickHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdClickHandler {
    public AdClickHandler() {
    }
    public static void handleClick(Context p0, AdModel p1) {
    }
}
