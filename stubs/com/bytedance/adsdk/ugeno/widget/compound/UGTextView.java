// Stand-in for UGTextView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.compound), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.compound;

public class UGTextView {
    public UGTextView() {
    }
}
