// Stand-in for JsBridgeHolder of the ad SDK (package com.bytedance.sdk.component.adexpress.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.webcache;

public class JsBridgeHolder {
    private ExpressJsBridge bridge;
    public JsBridgeHolder() {
    }
    public JsBridgeHolder(ExpressJsBridge p0) {
    }
    public void setBridge(Object p0) {
    }
    public void setBridge(ExpressJsBridge bridge) {
        this.bridge = bridge;
    }
}
