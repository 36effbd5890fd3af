// Stand-in for EffectView of the ad SDK (package com.bytedance.adsdk.ugeno.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.action;

public class EffectView {
    public EffectView() {
    }
}
