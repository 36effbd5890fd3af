// Stand-in for Interceptor3 of the ad SDK (package com.bytedance.sdk.component.httpcore.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.httpcore.client;

public class Interceptor3 {
    public Interceptor3() {
    }
    public Response3 intercept(Interceptor3.Chain p0) throws java.io.IOException {
        return null;
    }
    public static class Chain {
        public Chain() {
        }
    }
}
