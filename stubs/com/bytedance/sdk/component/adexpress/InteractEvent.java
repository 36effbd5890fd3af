// Stand-in for InteractEvent of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

import com.bytedance.sdk.openadsdk.core.model.InteractInfo;

public class InteractEvent extends InteractInfo {
    public InteractEvent() {
    }
}
