// Stand-in for FallbackInvoker of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class FallbackInvoker {
    public FallbackInvoker() {
    }
    public FallbackInvoker(String p0, RoutePolicy p1, Object p2) {
    }
    public interface Callback<T, U> {
    }
}
