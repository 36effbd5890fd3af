// Stand-in for InteractCallback of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.interact.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.interact.listener;

public class InteractCallback {
    public InteractCallback() {
    }
}
