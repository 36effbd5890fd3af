// Stand-in for ActionRegistry of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

public class ActionRegistry {
    public ActionRegistry() {
    }
    public static ActionCreator getCreator(String p0) {
        return null;
    }
}
