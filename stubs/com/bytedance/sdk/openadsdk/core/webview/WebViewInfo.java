// Stand-in for WebViewInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.webview;

public class WebViewInfo {
    public WebViewInfo() {
    }
    public static String getVersion() {
        return null;
    }
}
