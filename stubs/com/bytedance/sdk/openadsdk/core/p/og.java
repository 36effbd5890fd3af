// Stand-in for og of the ad SDK (package com.bytedance.sdk.openadsdk.core.p), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.p;

public class og {
    public og() {
    }
}
