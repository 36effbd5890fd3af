// Stand-in for DynamicViewListener of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.callback;

public class DynamicViewListener {
    public DynamicViewListener() {
    }
}
