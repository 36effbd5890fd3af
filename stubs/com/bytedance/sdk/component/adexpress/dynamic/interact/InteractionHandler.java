// Stand-in for InteractionHandler of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

public class InteractionHandler {
    public InteractionHandler() {
    }
    public void onComplete() {
    }
}
