// Stand-in for Headers of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

public class Headers {
    public Headers() {
    }
    public Headers(String[] p0) {
    }
}
