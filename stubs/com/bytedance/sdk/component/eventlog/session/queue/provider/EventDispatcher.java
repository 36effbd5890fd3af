// Stand-in for EventDispatcher of the ad SDK (package com.bytedance.sdk.component.eventlog.session.queue.provider), which no registry serves: the members its callers use; nothing is sent.
package com.bytedance.sdk.component.eventlog.session.queue.provider;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;
import org.json.JSONObject;

public class EventDispatcher {
    public static void sendAction(String p0, SdkContext p1) {
    }
    public static void sendEvent(Event p0, SdkContext p1) {
    }
    public static void sendEventList(String p0, List<String> p1, boolean p2, SdkContext p3, JSONObject p4) {
    }
    public static void triggerFlush(SdkContext p0) {
    }
}
