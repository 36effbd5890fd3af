// Stand-in for ExpressionCallback of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

import java.util.function.Function;
import org.json.JSONObject;

public class ExpressionCallback {
    public ExpressionCallback() {
    }
    public ExpressionCallback.ConfigItem getConfigItem() {
        return null;
    }
    public ExpressionCallback.ExpressionCallbackExtras getExtras() {
        return null;
    }
    public static ExpressionCallback parse(JSONObject p0, JSONObject p1) {
        return null;
    }
    public static class ExpressionCallbackExtras {
        public ExpressionCallbackExtras() {
        }
        public ExpressionCallback.ExpressionCallbackGet get(String p0) {
            return null;
        }
    }
    public static class ExpressionCallbackGet {
        public ExpressionCallbackGet() {
        }
        public Function getScriptInvoker() {
            return null;
        }
    }
}
