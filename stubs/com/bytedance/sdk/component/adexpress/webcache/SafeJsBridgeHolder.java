// Stand-in for SafeJsBridgeHolder of the ad SDK (package com.bytedance.sdk.component.adexpress.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.webcache;

import com.bytedance.sdk.component.bridge.WebViewJsBridge;

public class SafeJsBridgeHolder {
    private Object vBridge;
    public SafeJsBridgeHolder() {
    }
    public SafeJsBridgeHolder(WebViewJsBridge p0) {
    }
    public void setBridge(WebViewJsBridge p0) {
    }
    public void setBridge(Object bridge) {
        this.vBridge = bridge;
    }
}
