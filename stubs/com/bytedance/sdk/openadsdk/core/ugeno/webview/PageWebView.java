// Stand-in for PageWebView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.webview;

import android.webkit.DownloadListener;
import org.json.JSONObject;

public class PageWebView {
    public PageWebView() {
    }
    public static void attach(JSONObject p0) {
    }
    public static void setDownloadListener(JSONObject p0, DownloadListener p1) {
    }
}
