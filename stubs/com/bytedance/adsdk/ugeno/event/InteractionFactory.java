// Stand-in for InteractionFactory of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

public class InteractionFactory {
    public InteractionFactory() {
    }
    public static InteractionCreator getCreator(String p0) {
        return null;
    }
}
