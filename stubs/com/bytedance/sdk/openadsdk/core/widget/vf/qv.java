// Stand-in for qv of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class qv {
    public qv() {
    }
    public qv(TTBaseVideoActivity p0, com.bytedance.sdk.openadsdk.core.k_2 p1, Object p2, com.bytedance.sdk.openadsdk.core.p.qv p3) {
    }
    public void m() {
    }
    public void onPageFinished(WebView p0, String p1) {
    }
    public void onPageStarted(WebView p0, String p1, Bitmap p2) {
    }
    public void onReceivedError(WebView p0, int p1, String p2, String p3) {
    }
    public void onReceivedError(WebView p0, WebResourceRequest p1, WebResourceError p2) {
    }
    public void onReceivedHttpError(WebView p0, WebResourceRequest p1, WebResourceResponse p2) {
    }
    public void s(boolean p0) {
    }
    public WebResourceResponse shouldInterceptRequest(WebView p0, String p1) {
        return null;
    }
    public WebResourceResponse shouldInterceptRequest(WebView p0, WebResourceRequest p1) {
        return null;
    }
}
