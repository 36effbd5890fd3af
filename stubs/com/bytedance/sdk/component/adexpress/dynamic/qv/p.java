// Stand-in for p of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.qv;

public class p {
    public p() {
    }
}
