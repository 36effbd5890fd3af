// Stand-in for tt_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class tt_2 {
    public tt_2() {
    }
    public static String m() {
        return null;
    }
}
