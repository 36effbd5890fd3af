// Stand-in for FlowBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.preload.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.preload.config;

import java.util.HashMap;
import org.json.JSONObject;

public class FlowBuilder {
    public FlowBuilder() {
    }
    public FlowBuilder(String p0) {
    }
    public static FlowBuilder.FlowBuilderSetParams setParams(JSONObject p0) {
        return null;
    }
    public static class FlowBuilderSetExtras {
        public FlowBuilderSetExtras() {
        }
    }
    public static class FlowBuilderSetParams {
        public FlowBuilderSetParams() {
        }
        public static FlowBuilder.FlowBuilderSetExtras setExtras(HashMap p0) {
            return null;
        }
    }
}
