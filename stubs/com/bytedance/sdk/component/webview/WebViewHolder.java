// Stand-in for WebViewHolder of the ad SDK (package com.bytedance.sdk.component.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.webview;

import android.content.Context;
import android.webkit.WebView;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

/**
 * Each setter only stores its argument in a private field of this object, and the shown code
 * applies none of them to a WebView. getWebView, getUrl and getView give null, and
 * addJavascriptInterface, evaluateJavascript, removeJavascriptInterface and setLayerType have
 * empty bodies.
 */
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
    public WebViewHolder(Context context) {
        super(context);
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
    public void setAllowFileAccess(boolean allowFileAccess) {
        this.allowFileAccess = allowFileAccess;
    }
    public void setAllowFileAccessFromFileURLs(boolean allowFileAccessFromFileURLs) {
        this.allowFileAccessFromFileURLs = allowFileAccessFromFileURLs;
    }
    public void setAllowUniversalAccessFromFileURLs(boolean allowUniversalAccessFromFileURLs) {
        this.allowUniversalAccessFromFileURLs = allowUniversalAccessFromFileURLs;
    }
    public void setBlockNetworkImage(boolean blockNetworkImage) {
        this.blockNetworkImage = blockNetworkImage;
    }
    public void setDisplayZoomControls(boolean displayZoomControls) {
        this.displayZoomControls = displayZoomControls;
    }
    public void setDomStorageEnabled(boolean domStorageEnabled) {
        this.domStorageEnabled = domStorageEnabled;
    }
    public void setJavaScriptEnabled(boolean javaScriptEnabled) {
        this.javaScriptEnabled = javaScriptEnabled;
    }
    public void setLayerType(int p0, Object p1) {
    }
    public void setLoadWithOverviewMode(boolean loadWithOverviewMode) {
        this.loadWithOverviewMode = loadWithOverviewMode;
    }
    public void setMediaPlaybackRequiresUserGesture(boolean mediaPlaybackRequiresUserGesture) {
        this.mediaPlaybackRequiresUserGesture = mediaPlaybackRequiresUserGesture;
    }
    public void setMixedContentMode(int mixedContentMode) {
        this.mixedContentMode = mixedContentMode;
    }
    public void setSavePassword(boolean savePassword) {
        this.savePassword = savePassword;
    }
    public void setSupportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
    }
    public void setUseWideViewPort(boolean useWideViewPort) {
        this.useWideViewPort = useWideViewPort;
    }
}
