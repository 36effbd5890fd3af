// Stand-in for EventSender of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import java.util.Map;

public class EventSender {
    public EventSender() {
    }
    public static void sendEvent(int p0, String p1, Map p2, SendCallback p3) {
    }
    public static void upload(String p0, byte[] p1, String p2, int p3, SendCallback p4) {
    }
}
