// Stand-in for ei of the ad SDK (package com.bytedance.sdk.component.adexpress.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.qv;

public class ei {
    public ei() {
    }
}
