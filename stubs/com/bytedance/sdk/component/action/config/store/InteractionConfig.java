// Stand-in for InteractionConfig of the ad SDK (package com.bytedance.sdk.component.action.config.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.action.config.store;

import org.json.JSONObject;

public class InteractionConfig {
    public InteractionConfig() {
    }
    public static void apply(JSONObject p0) {
    }
}
