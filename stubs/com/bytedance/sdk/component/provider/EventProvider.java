// Stand-in for EventProvider of the ad SDK (package com.bytedance.sdk.component.provider), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.provider;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;

public class EventProvider {
    public EventProvider() {
    }
    public static void sendAction(String p0, SdkContext p1) {
    }
    public static void sendEvent(Event p0, SdkContext p1) {
    }
    public static void sendEventList(String p0, List p1, boolean p2, SdkContext p3) {
    }
    public static void triggerFlush(SdkContext p0) {
    }
}
