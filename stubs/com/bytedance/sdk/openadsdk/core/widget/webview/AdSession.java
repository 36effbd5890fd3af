// Stand-in for AdSession of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class AdSession {
    public AdSession() {
    }
}
