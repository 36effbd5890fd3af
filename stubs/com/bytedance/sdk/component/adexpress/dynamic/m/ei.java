// Stand-in for ei of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.m;

public class ei {
    public ei() {
    }
    public com.bytedance.sdk.component.adexpress.dynamic.m.ei.eiB b() {
        return null;
    }
    public static class eiB {
        public eiB() {
        }
        public com.bytedance.sdk.component.adexpress.dynamic.m.x cy() {
            return null;
        }
    }
}
