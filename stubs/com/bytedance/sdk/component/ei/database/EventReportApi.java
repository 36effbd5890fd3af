// Stand-in for EventReportApi of the ad SDK (package com.bytedance.sdk.component.ei.database), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.database;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface EventReportApi {
    default void enqueueEvents(String p0, List<java.lang.String> p1, boolean p2, Map<java.lang.String, java.lang.String> p3, JSONObject p4) {
    }
    void loadAndSendEvents(String p0);
}
