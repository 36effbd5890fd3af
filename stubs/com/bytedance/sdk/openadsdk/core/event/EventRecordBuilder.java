// Stand-in for EventRecordBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.json.JsonCallback;

public class EventRecordBuilder {
    public EventRecordBuilder() {
    }
    public static EventRecordBuilder.S s(String p0) {
        return null;
    }
    public static EventRecordBuilder.SetAdType setAdType(Object p0) {
        return null;
    }
    public static EventRecordBuilder.SetTag setTag(String p0) {
        return null;
    }
    public static class S {
        public S() {
        }
    }
    public static class SetAdType {
        public SetAdType() {
        }
        public static EventRecordBuilder.SetTag setTag(Object p0, Object p1) {
            return null;
        }
    }
    public static class SetSlotId {
        public SetSlotId() {
        }
        public static void dispatch(JsonCallback p0) {
        }
    }
    public static class SetTag {
        public SetTag() {
        }
        public static EventRecordBuilder.SetSlotId setSlotId(String p0) {
            return null;
        }
    }
}
