// Stand-in for Interceptor of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.s.vf.vf.impl.Chain;
import com.bytedance.sdk.component.s.vf.vf.impl.RealInterceptorChain;

public class Interceptor {
    public Interceptor() {
    }
    public static Response intercept(RealInterceptorChain p0) {
        return null;
    }
    public Response intercept(Chain p0) throws java.io.IOException {
        return null;
    }
}
