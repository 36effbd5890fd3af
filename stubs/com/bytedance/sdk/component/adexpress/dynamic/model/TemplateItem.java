// Stand-in for TemplateItem of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import org.json.JSONObject;

public class TemplateItem {
    public JSONObject data;
    public boolean id;
    public TemplateItem() {
    }
}
