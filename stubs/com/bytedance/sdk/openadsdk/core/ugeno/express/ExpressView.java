// Stand-in for ExpressView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.express), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.express;

public class ExpressView {
    public ExpressView() {
    }
    public void destroy() {
    }
    public android.view.View getView() {
        return null;
    }
}
