// Stand-in for ClickInfo of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

public class ClickInfo {
    public ClickInfo() {
    }
}
