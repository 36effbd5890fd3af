// Stand-in for WebViewHolder of the ad SDK (package com.bytedance.sdk.component.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.webview;

import android.content.Context;
import android.webkit.WebView;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public class WebViewHolder extends com.bytedance.sdk.component.widget.web.BizWebView {
    private boolean useWideViewPort;
    private boolean supportZoom;
    private boolean savePassword;
    private int mixedContentMode;
    private boolean mediaPlaybackRequiresUserGesture;
    private boolean loadWithOverviewMode;
    private boolean javaScriptEnabled;
    private boolean domStorageEnabled;
    private boolean displayZoomControls;
    private boolean blockNetworkImage;
    private boolean allowUniversalAccessFromFileURLs;
    private boolean allowFileAccessFromFileURLs;
    private boolean allowFileAccess;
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
        this.allowFileAccess = p0;
    }
    public void setAllowFileAccessFromFileURLs(boolean p0) {
        this.allowFileAccessFromFileURLs = p0;
    }
    public void setAllowUniversalAccessFromFileURLs(boolean p0) {
        this.allowUniversalAccessFromFileURLs = p0;
    }
    public void setBlockNetworkImage(boolean p0) {
        this.blockNetworkImage = p0;
    }
    public void setDisplayZoomControls(boolean p0) {
        this.displayZoomControls = p0;
    }
    public void setDomStorageEnabled(boolean p0) {
        this.domStorageEnabled = p0;
    }
    public void setJavaScriptEnabled(boolean p0) {
        this.javaScriptEnabled = p0;
    }
    public void setLayerType(int p0, Object p1) {
    }
    public void setLoadWithOverviewMode(boolean p0) {
        this.loadWithOverviewMode = p0;
    }
    public void setMediaPlaybackRequiresUserGesture(boolean p0) {
        this.mediaPlaybackRequiresUserGesture = p0;
    }
    public void setMixedContentMode(int p0) {
        this.mixedContentMode = p0;
    }
    public void setSavePassword(boolean p0) {
        this.savePassword = p0;
    }
    public void setSupportZoom(boolean p0) {
        this.supportZoom = p0;
    }
    public void setUseWideViewPort(boolean p0) {
        this.useWideViewPort = p0;
    }
}
