// Stand-in for KsAdWebView of the ad SDK (package com.kwad.sdk.core.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview;

import android.webkit.WebView;
import com.kwad.components.core.webview.JsBridge;

public class KsAdWebView {
    private int vVisibility;
    private String vTranslationY;
    private int vBackgroundColor;
    public KsAdWebView() {
    }
    public void addJavascriptInterface(JsBridge p0, String p1) {
    }
    public com.kwad.sdk.core.webview.KsAdWebView.Background getBackground() {
        return null;
    }
    public int getVisibility() {
        return vVisibility;
    }
    public void loadUrl(String p0) {
    }
    public void postDelayed(Runnable p0, long p1) {
    }
    public void release() {
    }
    public void removeCallbacks(Runnable p0) {
    }
    public void setBackgroundColor(int p0) {
        this.vBackgroundColor = p0;
    }
    public void setTranslationY(String p0) {
        this.vTranslationY = p0;
    }
    public void setVisibility(int p0) {
        this.vVisibility = p0;
    }
    public static class Background {
        public Background() {
        }
        public static void setAlpha(int p0) {
        }
    }
    public static class ClickListener {
        public ClickListener() {
        }
    }
    public static class DeepLinkListener {
        public DeepLinkListener() {
        }
        public static void onFailed() {
        }
        public static void onSuccess() {
        }
    }
    public static class PageLoadListener {
        public PageLoadListener() {
        }
        public static void onPageFinished() {
        }
        public static void onPageStart() {
        }
        public static void onReceivedHttpError(int p0, String p1, String p2) {
        }
    }
    public static class UrlInterceptor {
        public UrlInterceptor() {
        }
        public static boolean shouldOverrideUrlLoading(WebView p0, String p1) {
            return false;
        }
    }
    public static class WebLoadListener {
        public WebLoadListener() {
        }
        public void onPageFinished() {
        }
        public void onPageStart() {
        }
        public void onReceivedHttpError(int p0, String p1, String p2) {
        }
    }
}
