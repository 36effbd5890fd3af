// Stand-in for EventSender of the ad SDK (package com.bytedance.sdk.openadsdk.core.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.track;

import org.json.JSONObject;

public class EventSender {
    public EventSender() {
    }
    public static void sendEvent(String p0, JSONObject p1) {
    }
}
