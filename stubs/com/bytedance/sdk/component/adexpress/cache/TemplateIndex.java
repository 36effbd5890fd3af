// Stand-in for TemplateIndex of the ad SDK (package com.bytedance.sdk.component.adexpress.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.cache;

public class TemplateIndex {
    public TemplateIndex() {
    }
}
