// Stand-in for RoundImageView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.colorfilter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.colorfilter;

public class RoundImageView {
    public RoundImageView() {
    }
}
