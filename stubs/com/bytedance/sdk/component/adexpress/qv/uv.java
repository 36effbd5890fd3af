// Stand-in for uv of the ad SDK (package com.bytedance.sdk.component.adexpress.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.qv;

public interface uv {
    static boolean s(String p0) {
        return false;
    }
}
