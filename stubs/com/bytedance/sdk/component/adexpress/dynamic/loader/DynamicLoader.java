// Stand-in for DynamicLoader of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.loader;

import com.bytedance.sdk.component.adexpress.render.RenderContext;

public class DynamicLoader {
    private Object vTemplateCallback;
    public DynamicLoader() {
    }
    public void load(RenderContext p0) {
    }
    public void setTemplateCallback(Object p0) {
        this.vTemplateCallback = p0;
    }
}
