// Stand-in for FlowBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.preload.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.preload.config;

import java.util.HashMap;
import org.json.JSONObject;

public class FlowBuilder {
    private HashMap vExtras;
    public FlowBuilder() {
    }
    public FlowBuilder(String p0) {
    }
    public FlowBuilder setExtras(HashMap p0) {
        this.vExtras = p0;
        return this;
    }
    public FlowBuilder.FlowBuilderSetExtras setNodeConfigurator(Object p0) {
        return null;
    }
    public static FlowBuilder setParams(JSONObject p0) {
        return null;
    }
    public static class FlowBuilderBuild {
        public FlowBuilderBuild() {
        }
        public static void start() {
        }
    }
    public static class FlowBuilderSetExtras {
        public FlowBuilderSetExtras() {
        }
        public static FlowBuilder.FlowBuilderBuild build() {
            return null;
        }
    }
}
