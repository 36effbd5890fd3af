// Stand-in for JsonLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import org.json.JSONObject;

public class JsonLoader {
    public JsonLoader() {
    }
    public static void load(TemplateConfig2 p0, Object p1) {
    }
    public static void load(Object p0, Object p1) {
    }
    public interface Callback<T, U> {
        void onLoaded(JSONObject p0);
    }
    public static class LoadCallback {
        public LoadCallback() {
        }
        public void onLoaded(JSONObject p0) {
        }
    }
}
