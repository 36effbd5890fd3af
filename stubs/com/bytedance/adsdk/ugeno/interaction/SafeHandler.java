// Stand-in for SafeHandler of the ad SDK (package com.bytedance.adsdk.ugeno.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.interaction;

public class SafeHandler {
    public SafeHandler() {
    }
}
