// Stand-in for WebViewHolder of the ad SDK (package com.bytedance.sdk.component.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.webview;

import android.view.View;
import android.webkit.WebView;
import com.bytedance.sdk.component.adexpress.webcache.SafeJsBridgeHolder;
import com.bytedance.sdk.component.bridge.WebViewJsBridge;

public class WebViewHolder {
    public WebViewHolder() {
    }
    public void addJavascriptInterface(Object p0, String p1) {
    }
    public void addJavascriptInterface(SafeJsBridgeHolder p0, String p1) {
    }
    public void addJavascriptInterface(WebViewJsBridge p0, String p1) {
    }
    public void evaluateJavascript(String p0, Object p1) {
    }
    public String getUrl() {
        return null;
    }
    public View getView() {
        return null;
    }
    public WebView getWebView() {
        return null;
    }
    public void removeJavascriptInterface(String p0) {
    }
}
