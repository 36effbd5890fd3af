// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.q), which no registry serves: the members its callers use;
// nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.q;

public class s {
    public static void m() {
    }
}
