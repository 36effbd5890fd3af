// Stand-in for DynamicLoader of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.loader), which no registry serves: the members its callers use.
package com.bytedance.sdk.component.adexpress.dynamic.loader;

import com.bytedance.sdk.component.adexpress.render.RenderContext;

public interface DynamicLoader {
    void load(RenderContext renderContext);
    void setTemplateCallback(Object callback);
}
