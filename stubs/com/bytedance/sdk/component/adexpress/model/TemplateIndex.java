// Stand-in for TemplateIndex of the ad SDK (package com.bytedance.sdk.component.adexpress.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.model;

public class TemplateIndex {
    public TemplateIndex() {
    }
    public TemplateIndex(String p0, String p1, String p2) {
    }
    public String getGroupId() {
        return null;
    }
    public long getId() {
        return 0;
    }
    public String getKey() {
        return null;
    }
    public String getType() {
        return null;
    }
    public String getValue() {
        return null;
    }
}
