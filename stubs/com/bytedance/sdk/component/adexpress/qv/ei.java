// Stand-in for ei of the ad SDK (package com.bytedance.sdk.component.adexpress.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.qv;

public class ei {
    public ei() {
    }
    public static Object qv(Object p0) {
        return null;
    }
    public static Object s(Object p0, int p1) {
        return null;
    }
}
