// Stand-in for TTAdInteractionListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import java.util.Map;

public class TTAdInteractionListener {
    public TTAdInteractionListener() {
    }
    public void onAdEvent(int p0, Map p1) {
    }
}
