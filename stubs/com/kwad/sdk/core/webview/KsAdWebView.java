// Stand-in for KsAdWebView of the ad SDK (package com.kwad.sdk.core.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview;

import android.content.Context;
import android.webkit.WebView;

public class KsAdWebView extends WebView {
    public KsAdWebView(Context context) {
        super(context);
    }
    public void release() {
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
