// Stand-in for StatusDispatcher of the ad SDK (package com.bytedance.sdk.openadsdk.core.clickutil), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.clickutil;

import com.bytedance.sdk.openadsdk.core.AdEventListener;

public class StatusDispatcher extends AdEventListener {
    public StatusDispatcher() {
    }
}
