// Stand-in for RippleParams of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

public class RippleParams {
    public RippleParams() {
    }
    public int getRipple() {
        return 0;
    }
}
