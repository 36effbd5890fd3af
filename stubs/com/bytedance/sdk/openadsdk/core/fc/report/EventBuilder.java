// Stand-in for EventBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.report;

import org.json.JSONObject;

public class EventBuilder {
    public EventBuilder() {
    }
    public Object build() {
        return null;
    }
    public static EventBuilder.Create create() {
        return null;
    }
    public static class Create {
        public Create() {
        }
        public static EventBuilder.SetAction setAction(int p0) {
            return null;
        }
        public static EventBuilder.SetName setName(String p0) {
            return null;
        }
    }
    public static class SetAction {
        public SetAction() {
        }
    }
    public static class SetExtra {
        public SetExtra() {
        }
    }
    public static class SetName {
        public SetName() {
        }
        public static EventBuilder.SetExtra setExtra(JSONObject p0) {
            return null;
        }
    }
}
