// Stand-in for ItemScrollListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

public class ItemScrollListener {
    public ItemScrollListener() {
    }
    public ItemScrollListener(ScrollHelper p0) {
    }
}
