// Stand-in for CornerShape of the ad SDK (package com.bytedance.sdk.openadsdk.res.layout.button), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res.layout.button;

public class CornerShape {
    public CornerShape() {
    }
}
