// Stand-in for EventRecordBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.json.JsonCallback;

public class EventRecordBuilder {
    private String vSlotId;
    public EventRecordBuilder() {
    }
    public void dispatch(JsonCallback p0) {
    }
    public static EventRecordBuilder.EventRecordBuilderS s(String p0) {
        return null;
    }
    public static EventRecordBuilder setAdType(Object p0) {
        return null;
    }
    public static EventRecordBuilder setEventName(String p0) {
        return null;
    }
    public EventRecordBuilder setSlotId(String p0) {
        this.vSlotId = p0;
        return this;
    }
    public static EventRecordBuilder setTag(String p0) {
        return null;
    }
    public EventRecordBuilder setTag(Object p0, Object p1) {
        return this;
    }
    public static class EventRecordBuilderS {
        public EventRecordBuilderS() {
        }
    }
}
