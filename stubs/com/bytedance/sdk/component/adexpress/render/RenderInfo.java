// Stand-in for RenderInfo of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;

public class RenderInfo {
    public RenderInfo() {
    }
    public void renderFallback(Object p0, Object p1) {
    }
    public void renderTo(DynamicRootView p0, RenderResult p1) {
    }
}
