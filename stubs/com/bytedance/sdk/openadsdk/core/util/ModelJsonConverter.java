// Stand-in for ModelJsonConverter of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.util;

import com.bytedance.sdk.openadsdk.ext.model.base.ExtModel;
import org.json.JSONObject;

public class ModelJsonConverter {
    public ModelJsonConverter() {
    }
    public static JSONObject toJson(ExtModel p0) {
        return null;
    }
}
