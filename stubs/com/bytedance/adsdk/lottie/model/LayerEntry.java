// Stand-in for LayerEntry of the ad SDK (package com.bytedance.adsdk.lottie.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.model;

public class LayerEntry {
    public LayerEntry() {
    }
}
