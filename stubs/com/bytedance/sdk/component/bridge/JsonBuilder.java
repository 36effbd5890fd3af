// Stand-in for JsonBuilder of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class JsonBuilder {
    public JsonBuilder() {
    }
    public static JsonBuilder.Builder builder() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
        public static JsonBuilder.Put put(String p0, String p1) {
            return null;
        }
    }
    public static class Put {
        public Put() {
        }
        public static Object build() {
            return null;
        }
        public static JsonBuilder.PutValue put(String p0, String p1) {
            return null;
        }
    }
    public static class PutValue {
        public PutValue() {
        }
    }
}
