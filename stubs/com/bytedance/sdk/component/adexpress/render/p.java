// Stand-in for p of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

public class p {
    public p() {
    }
    public int b() {
        return 0;
    }
    public boolean m() {
        return false;
    }
    public String x() {
        return null;
    }
}
