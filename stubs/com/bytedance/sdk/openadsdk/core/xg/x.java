// Stand-in for x of the ad SDK (package com.bytedance.sdk.openadsdk.core.xg), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.xg;

public class x {
    public x() {
    }
    public void s() {
    }
    public void vf() {
    }
}
