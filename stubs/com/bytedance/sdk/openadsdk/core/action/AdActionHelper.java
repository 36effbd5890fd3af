// Stand-in for AdActionHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class AdActionHelper {
    public AdActionHelper() {
    }
    public static void open(Object p0, AdSlotHolder p1) {
    }
    public static void performAction(Context p0, AdSlotHolder p1) {
    }
    public static void share(Object p0, Object p1) {
    }
}
