// Stand-in for InteractionManager of the ad SDK (package com.bytedance.adsdk.ugeno.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.base;

public class InteractionManager {
    public InteractionManager() {
    }
}
