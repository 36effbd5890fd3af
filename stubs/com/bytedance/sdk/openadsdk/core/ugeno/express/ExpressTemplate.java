// Stand-in for ExpressTemplate of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.express), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

import com.bytedance.sdk.component.image.core.Request2;

public class ExpressTemplate {
    public ExpressTemplate() {
    }
    public Object getId() {
        return null;
    }
    public Object getMd5() {
        return null;
    }
    public Request2.Request2Url getUrl() {
        return null;
    }
    public Object getVersion() {
        return null;
    }
}
