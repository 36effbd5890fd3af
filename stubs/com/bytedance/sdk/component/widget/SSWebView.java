// Stand-in for SSWebView of the ad SDK (package com.bytedance.sdk.component.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.DownloadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.adexpress.webcache.JsBridgeHolder;
import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.component.widget.web.BizWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import java.util.List;

/**
 * Constructors given no Context use TTAppContextHolder.getContext(), and the Object constructor
 * does too when its argument is not a Context. setBackgroundColor and setVisibility store the
 * value and also pass it on to super. The other setters only store their value. Navigation,
 * loading and lifecycle methods are empty, canGoBack gives false and getUserAgentString gives
 * null.
 */
public class SSWebView extends com.bytedance.sdk.component.webview.WebViewHolder implements com.bytedance.sdk.component.p.m {
    private Object webViewClient;
    private Object webChromeClient;
    private int mixedContentMode;
    private Object materialMeta;
    private boolean isPreventTouchEvent;
    private DownloadListener downloadListener;
    private boolean displayZoomControls;
    private int backgroundColor;
    private int visibility;
    public SSWebView() {
        super(com.bytedance.sdk.openadsdk.TTAppContextHolder.getContext());
    }
    public SSWebView(boolean p0) {
        super(com.bytedance.sdk.openadsdk.TTAppContextHolder.getContext());
    }
    public SSWebView(MutableContextWrapper p0) {
        super(p0);
    }
    public SSWebView(Context context) {
        super(context);
    }
    public SSWebView(Object p0) {
        super(p0 instanceof Context ? (Context) p0 : com.bytedance.sdk.openadsdk.TTAppContextHolder.getContext());
    }
    public void addJavascriptInterface(JsBridgeHolder p0, String p1) {
    }
    public void applySettings(int p0, AdSdkManager.AdSdkManagerConfig p1) {
    }
    public boolean canGoBack() {
        return false;
    }
    public void clearView() {
    }
    public void configure(int p0, Object p1) {
    }
    public void destroy() {
    }
    public static String getUserAgentString() {
        return null;
    }
    private android.webkit.WebView webView;
    /**
     * The first call creates a plain android.webkit.WebView from this view's context, and each
     * later call returns that same instance. Nothing in the shown code loads a page or applies
     * stored settings to it.
     */
    public android.webkit.WebView getWebView() {
        if (webView == null) {
            webView = new android.webkit.WebView(getContext());
        }
        return webView;
    }
    public void goBack() {
    }
    public void loadUrl(String p0) {
    }
    public void onPause() {
    }
    public void onResume() {
    }
    public void pauseTimers() {
    }
    public void refresh() {
    }
    public void refreshPage() {
    }
    public void resetForReuse() {
    }
    public void resumeTimers() {
    }
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        super.setBackgroundColor(backgroundColor);
    }
    public void setDisplayZoomControls(boolean displayZoomControls) {
        this.displayZoomControls = displayZoomControls;
    }
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
    public void setIsPreventTouchEvent(boolean isPreventTouchEvent) {
        this.isPreventTouchEvent = isPreventTouchEvent;
    }
    public void setMaterialMeta(Object materialMeta) {
        this.materialMeta = materialMeta;
    }
    public void setMixedContentMode(int mixedContentMode) {
        this.mixedContentMode = mixedContentMode;
    }
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        super.setVisibility(visibility);
    }
    public void setWebChromeClient(Object webChromeClient) {
        this.webChromeClient = webChromeClient;
    }
    public void setWebViewClient(Object webViewClient) {
        this.webViewClient = webViewClient;
    }
    public interface ClickableChangeListener {
        void onClickableChanged(boolean p0);
    }
    public static class SSWebViewViewTreeObserver {
        public SSWebViewViewTreeObserver() {
        }
        public static void addOnGlobalLayoutListener(Object p0) {
        }
        public static void removeOnGlobalLayoutListener(Object p0) {
        }
    }
    public static class SSWebViewWebView {
        public SSWebViewWebView() {
        }
        public void resumeTimers() {
        }
    }
    public interface s {
        default String delete(List p0) {
            return null;
        }
        default RequestContext getContext() {
            return null;
        }
        default com.bytedance.sdk.component.ei.vf.cy qv() {
            return null;
        }
        default void vf(int p0) {
        }
        default int vf() {
            return 0;
        }
        default boolean vf(com.bytedance.sdk.component.ei.vf.s p0) {
            return false;
        }
        default List vf(String p0, int p1, boolean p2) {
            return null;
        }
        default List vf(int p0, String p1, int p2, boolean p3) {
            return null;
        }
        default List vf(VideoTask.VideoTaskQ p0, int p1, boolean p2) {
            return null;
        }
        default boolean vf(List p0) {
            return false;
        }
    }
}
