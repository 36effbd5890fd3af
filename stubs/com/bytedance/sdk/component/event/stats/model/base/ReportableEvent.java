// Stand-in for ReportableEvent of the ad SDK (package com.bytedance.sdk.component.event.stats.model.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.event.stats.model.base;

import org.json.JSONObject;

public interface ReportableEvent {
    JSONObject buildPayloadWith(String p0);
    long getSequenceNumber();
    long getTimestamp();
}
