// Stand-in for ExpressionCallback of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class ExpressionCallback {
    private JSONObject node;
    private JSONObject config;
    public ExpressionCallback() {
    }
    public ExpressionCallback.ConfigItem getConfigItem() {
        return null;
    }
    public JSONObject getConfig() {
        return config;
    }
    public JSONObject getExtras() {
        return node;
    }
    public static ExpressionCallback parse(JSONObject p0, JSONObject p1) {
        if (p0 == null) {
            return null;
        }
        ExpressionCallback callback = new ExpressionCallback();
        callback.node = p0;
        callback.config = p1;
        return callback;
    }
    public static class ConfigItem {
        private String type;
        private HashMap params;
        private String name;
        public ConfigItem() {
        }
        public String getEventName() {
            return null;
        }
        public String getKind() {
            return null;
        }
        public String getName() {
            return name;
        }
        public Map getParams() {
            return null;
        }
        public String getTag() {
            return null;
        }
        public String getTemplateName() {
            return null;
        }
        public String getType() {
            return type;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setParams(HashMap params) {
            this.params = params;
        }
        public void setType(String type) {
            this.type = type;
        }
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
