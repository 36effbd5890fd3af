// Stand-in for Interceptor2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.sdk.openadsdk.core.config.Chain;

public class Interceptor2 extends com.bytedance.sdk.component.net.core.Interceptor {
    public Interceptor2() {
    }
    public Response2 intercept(Object p0) {
        return null;
    }
    public Response2 intercept(Chain p0) throws java.io.IOException {
        return null;
    }
}
