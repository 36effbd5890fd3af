// Stand-in for if__2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public class if__2 {
    public if__2() {
    }
    public static RequestContext getContext() {
        return null;
    }
    public static SdkContext.SdkContextS s() {
        return null;
    }
    public static AdStateManager.AdStateManagerVf vf() {
        return null;
    }
}
