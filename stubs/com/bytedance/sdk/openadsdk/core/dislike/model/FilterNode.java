// Stand-in for FilterNode of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.model;

public class FilterNode {
    public FilterNode() {
    }
}
