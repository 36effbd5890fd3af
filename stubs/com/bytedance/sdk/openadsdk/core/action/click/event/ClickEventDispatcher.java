// Stand-in for ClickEventDispatcher of the ad SDK (package com.bytedance.sdk.openadsdk.core.action.click.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action.click.event;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.Map;

public class ClickEventDispatcher {
    public ClickEventDispatcher() {
    }
    public static void dispatch(AdSession.AdSlotHolder p0, Map p1, String p2, Map p3, Object p4, Map p5) {
    }
    public static void dispatch(BaseAdHandler.BaseAdHandlerAdModel p0, Map p1, String p2, Map p3, Object p4, Map p5) {
    }
    public static void dispatch(AdSlotHolder p0, Map p1, String p2, Map p3, Object p4, Map p5) {
    }
}
