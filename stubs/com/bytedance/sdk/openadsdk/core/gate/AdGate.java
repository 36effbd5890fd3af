// Stand-in for AdGate of the ad SDK (package com.bytedance.sdk.openadsdk.core.gate), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.gate;

public class AdGate {
    public AdGate() {
    }
    public static boolean isBlocked() {
        return false;
    }
    public static boolean isSkipped() {
        return false;
    }
}
