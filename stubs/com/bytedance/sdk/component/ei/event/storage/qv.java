// Stand-in for qv of the ad SDK (package com.bytedance.sdk.component.ei.event.storage), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.event.storage;

import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public class qv {
    public qv() {
    }
    public static AdStateManager.AdStateManagerVf vf(com.bytedance.sdk.component.ei.vf.cy p0) {
        return null;
    }
}
