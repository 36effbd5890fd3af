// Stand-in for EventListUtils of the ad SDK (package com.bytedance.sdk.component.eventlog.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.util;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;

public class EventListUtils {
    public EventListUtils() {
    }
    public static int stripCounter(List p0, SdkContext p1) {
        return 0;
    }
}
