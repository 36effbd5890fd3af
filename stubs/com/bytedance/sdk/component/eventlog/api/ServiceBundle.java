// Stand-in for ServiceBundle of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.core.queue.EventQueue;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface ServiceBundle {
    void flush();
    default Cipher2 getConfig() {
        return null;
    }
    EventQueue getEventStore();
    default Cipher2 getSessionConfig() {
        return getConfig();
    }
    SdkContext getHost();
    default SdkContext getSdkContext() {
        return getHost();
    }
    void release();
    void sendEvent(Event p0);
    default void sendRequest(String p0, List<java.lang.String> p1, boolean p2, Map<java.lang.String, java.lang.String> p3, JSONObject p4) {
    }
    void sendString(String p0);
    void setEnabled(boolean p0);
    default void setEventRecord(EventRecord p0) {
    }
}
