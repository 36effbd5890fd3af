// Stand-in for WebViewHolder of the ad SDK (package com.bytedance.sdk.component.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.webview;

import android.content.Context;
import android.webkit.WebView;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public class WebViewHolder extends com.bytedance.sdk.component.widget.web.BizWebView {
    private boolean vUseWideViewPort;
    private boolean vSupportZoom;
    private boolean vSavePassword;
    private int vMixedContentMode;
    private boolean vMediaPlaybackRequiresUserGesture;
    private boolean vLoadWithOverviewMode;
    private boolean vJavaScriptEnabled;
    private boolean vDomStorageEnabled;
    private boolean vDisplayZoomControls;
    private boolean vBlockNetworkImage;
    private boolean vAllowUniversalAccessFromFileURLs;
    private boolean vAllowFileAccessFromFileURLs;
    private boolean vAllowFileAccess;
    public WebViewHolder(Context p0) {
        super(p0);
    }
    public void addJavascriptInterface(Object p0, String p1) {
    }
    public void evaluateJavascript(String p0, Object p1) {
    }
    public String getUrl() {
        return null;
    }
    public RecyclerView getView() {
        return null;
    }
    public WebView getWebView() {
        return null;
    }
    public void removeJavascriptInterface(String p0) {
    }
    public void setAllowFileAccess(boolean p0) {
        this.vAllowFileAccess = p0;
    }
    public void setAllowFileAccessFromFileURLs(boolean p0) {
        this.vAllowFileAccessFromFileURLs = p0;
    }
    public void setAllowUniversalAccessFromFileURLs(boolean p0) {
        this.vAllowUniversalAccessFromFileURLs = p0;
    }
    public void setBlockNetworkImage(boolean p0) {
        this.vBlockNetworkImage = p0;
    }
    public void setDisplayZoomControls(boolean p0) {
        this.vDisplayZoomControls = p0;
    }
    public void setDomStorageEnabled(boolean p0) {
        this.vDomStorageEnabled = p0;
    }
    public void setJavaScriptEnabled(boolean p0) {
        this.vJavaScriptEnabled = p0;
    }
    public void setLayerType(int p0, Object p1) {
    }
    public void setLoadWithOverviewMode(boolean p0) {
        this.vLoadWithOverviewMode = p0;
    }
    public void setMediaPlaybackRequiresUserGesture(boolean p0) {
        this.vMediaPlaybackRequiresUserGesture = p0;
    }
    public void setMixedContentMode(int p0) {
        this.vMixedContentMode = p0;
    }
    public void setSavePassword(boolean p0) {
        this.vSavePassword = p0;
    }
    public void setSupportZoom(boolean p0) {
        this.vSupportZoom = p0;
    }
    public void setUseWideViewPort(boolean p0) {
        this.vUseWideViewPort = p0;
    }
}
