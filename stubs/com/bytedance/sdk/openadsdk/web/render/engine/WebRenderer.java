// Stand-in for WebRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.web.render.engine), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.web.render.engine;

public class WebRenderer {
    public WebRenderer() {
    }
}
