// Stand-in for FlowLightView of the ad SDK (package com.bytedance.sdk.component.adexpress.views), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.views;

public class FlowLightView {
    public FlowLightView() {
    }
}
