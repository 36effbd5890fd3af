// Stand-in for FallbackHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class FallbackHelper {
    public FallbackHelper() {
    }
    public static void openFallbackUrl(Context p0, String p1, AdSlotHolder p2, String p3) {
    }
    public static void openFallbackUrl(Context p0, boolean p1, AdSlotHolder p2, String p3) {
    }
}
