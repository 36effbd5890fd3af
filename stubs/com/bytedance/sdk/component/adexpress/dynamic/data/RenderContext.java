// Stand-in for RenderContext of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

public class RenderContext {
    public RenderContext() {
    }
}
