// Stand-in for ADWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.kk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.kk.bridge;

import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.callback.AdCallback;

public class ADWrapper {
    public ADWrapper() {
    }
    public static Object wrap(AdCallback p0) {
        return null;
    }
    public static Object wrap(RequestCallback p0) {
        return null;
    }
}
