// Stand-in for Chain of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.request.Response2;

public class Chain {
    public Chain() {
    }
    public Response2 proceed(Object p0) {
        return null;
    }
    public Request request() {
        return null;
    }
}
