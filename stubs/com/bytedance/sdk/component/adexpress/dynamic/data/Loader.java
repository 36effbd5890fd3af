// Stand-in for Loader of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;

public interface Loader {
    void load(RenderContext p0);
    void setCallback(LoadCallback p0);
}
