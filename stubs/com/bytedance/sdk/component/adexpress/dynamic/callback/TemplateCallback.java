// Stand-in for TemplateCallback of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.callback;

import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

public class TemplateCallback {
    public TemplateCallback() {
    }
    public void onTemplateLoaded(LayoutNode p0) {
    }
}
