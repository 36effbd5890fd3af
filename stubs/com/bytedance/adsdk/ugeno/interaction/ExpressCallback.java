// Stand-in for ExpressCallback of the ad SDK (package com.bytedance.adsdk.ugeno.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.interaction;

import java.util.Map;

public class ExpressCallback {
    public ExpressCallback() {
    }
    public static class ConfigItem {
        public ConfigItem() {
        }
        public Map getParams() {
            return null;
        }
    }
}
