// Stand-in for RequestListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.feedback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.feedback;

import java.util.List;
import java.util.Map;

public class RequestListener {
    public RequestListener() {
    }
    public void onResult(boolean p0, int p1, int p2, String p3, Map<java.lang.String, List<java.lang.String>> p4, String p5) {
    }
}
