// Stand-in for mp_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class mp_2 {
    public static int s;
    public mp_2() {
    }
    public static boolean x() {
        return false;
    }
}
