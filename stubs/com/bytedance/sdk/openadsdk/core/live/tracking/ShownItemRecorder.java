// Stand-in for ShownItemRecorder of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.tracking), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.tracking;

public class ShownItemRecorder {
    public ShownItemRecorder() {
    }
    public static void record(String p0, String p1) {
    }
}
