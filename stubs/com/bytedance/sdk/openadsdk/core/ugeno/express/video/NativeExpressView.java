// Stand-in for NativeExpressView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.express.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.express.video;

public class NativeExpressView {
    public NativeExpressView() {
    }
}
