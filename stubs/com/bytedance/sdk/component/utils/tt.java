// Stand-in for tt of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class tt {
    public tt() {
    }
    public static int vf(Object p0, String p1) {
        return 0;
    }
}
