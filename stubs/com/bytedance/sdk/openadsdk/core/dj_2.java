// Stand-in for dj_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class dj_2 {
    public dj_2() {
    }
    public static void s() {
    }
}
