// Stand-in for ExpressTemplate of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.express), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

public class ExpressTemplate {
    public ExpressTemplate() {
    }
    public long getId() {
        return 0;
    }
    public Object getMd5() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public String getVersion() {
        return null;
    }
}
