// Stand-in for Event2 of the ad SDK (package com.bytedance.sdk.component.eventlog.engine.model.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.engine.model.event;

import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import org.json.JSONObject;

public class Event2 {
    private String vRecordKey;
    private byte vPriority;
    private byte vChannel;
    private byte vCategory;
    public Event2() {
    }
    public Event2(String p0, EventRecord p1) {
    }
    public Event2(String p0, JSONObject p1) {
    }
    public void setCategory(byte p0) {
        this.vCategory = p0;
    }
    public void setChannel(byte p0) {
        this.vChannel = p0;
    }
    public void setPriority(byte p0) {
        this.vPriority = p0;
    }
    public void setRecordKey(String p0) {
        this.vRecordKey = p0;
    }
}
