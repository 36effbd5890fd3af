// Stand-in for WebViewJsUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.component.widget.SSWebView;

public class WebViewJsUtils {
    public WebViewJsUtils() {
    }
    public static void loadJs(WebViewHolder p0, String p1) {
    }
    public static void loadJs(WebView p0, String p1) {
    }
    public static void loadJs(SSWebView.SSWebViewWebView p0, String p1) {
    }
}
