// Stand-in for EventLogAdapter of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.api.net.ReportClient;
import java.util.List;
import org.json.JSONObject;

public interface EventLogAdapter extends DeviceInfoSource {
    default JSONObject buildReportJson(List<Event> p0, boolean p1) {
        return null;
    }
    JSONObject decorateJson(JSONObject p0);
    byte[] encodeBytes(JSONObject p0, int p1);
    byte[] encodeObject(JSONObject p0, int p1);
    String getDeviceId();
    String getEndpoint();
    JSONObject getHeaderJson();
    int getMaxCount();
    int getPriority();
    ReportClient getReporter();
    String getSdkName();
    long getTimeout();
    boolean isEnabled();
    boolean isInitialized();
}
