// Stand-in for UgenoLandingHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class UgenoLandingHelper {
    public UgenoLandingHelper() {
    }
    public static boolean isNativeLandingPage(AdModel p0) {
        return false;
    }
}
