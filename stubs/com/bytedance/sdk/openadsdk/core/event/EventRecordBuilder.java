// Stand-in for EventRecordBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.json.JsonCallback;

public class EventRecordBuilder {
    public EventRecordBuilder() {
    }
    public static EventRecordBuilder.EventRecordBuilderS s(String p0) {
        return null;
    }
    public static EventRecordBuilder.EventRecordBuilderSetAdType setAdType(Object p0) {
        return null;
    }
    public static EventRecordBuilder.EventRecordBuilderSetTag setTag(String p0) {
        return null;
    }
    public static class EventRecordBuilderS {
        public EventRecordBuilderS() {
        }
    }
    public static class EventRecordBuilderSetAdType {
        public EventRecordBuilderSetAdType() {
        }
        public EventRecordBuilder.EventRecordBuilderSetTag setTag(Object p0, Object p1) {
            return null;
        }
    }
    public static class EventRecordBuilderSetSlotId {
        public EventRecordBuilderSetSlotId() {
        }
        public static void dispatch(JsonCallback p0) {
        }
    }
    public static class EventRecordBuilderSetTag {
        public EventRecordBuilderSetTag() {
        }
        public EventRecordBuilder.EventRecordBuilderSetSlotId setSlotId(String p0) {
            return null;
        }
    }
}
