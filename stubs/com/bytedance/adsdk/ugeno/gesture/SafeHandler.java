// Stand-in for SafeHandler of the ad SDK (package com.bytedance.adsdk.ugeno.gesture), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.gesture;

public class SafeHandler {
    public SafeHandler() {
    }
}
