/*
 * Prepares a WebViewHolder for content. It first removes three named JavaScript interfaces, then
 * enables JavaScript, DOM storage and autoplay, disables zoom and file-based access, and chooses a
 * layer type by API level. The calls most likely to fail each get their own try block, so a
 * failure is logged without skipping later settings. The plain setters are called directly.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.os.Build;
import android.webkit.WebSettings;

import com.textguard.decode.impl.TextDecoder;

import stringguard.runtime.decode.core.impl.StringDecoder;

public class WebViewConfigurator {
    /**
     * All three removals share one try block, so an exception from the first removal skips the
     * other two.
     */
    private static void removeJavascriptInterfaces(com.bytedance.sdk.component.webview.WebViewHolder webView) {
        try {
            webView.removeJavascriptInterface(StringDecoder.decodeString(new byte[]{}, 165));
            webView.removeJavascriptInterface(TextDecoder.decodeString(new byte[]{}, 200));
            webView.removeJavascriptInterface(StringDecoder.decodeString(new byte[]{}, 114));
        } catch (Throwable throwable) {
            ErrorLogger.logError(StringDecoder.decodeString(new byte[]{}, 130), TextDecoder.decodeString(new byte[]{}, 82), throwable);
        }
    }

    public static void setupWebView(com.bytedance.sdk.component.webview.WebViewHolder webView) {
        removeJavascriptInterfaces(webView);
        try {
            // After this, media can start playing without a user gesture.
            webView.setJavaScriptEnabled(true);
            webView.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable throwable) {
            ErrorLogger.logError(TextDecoder.decodeString(new byte[]{}, 133), TextDecoder.decodeString(new byte[]{}, 90), throwable);
        }
        try {
            webView.setSupportZoom(false);
        } catch (Throwable throwable) {
            ErrorLogger.logError(TextDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 38), throwable);
        }
        webView.setLoadWithOverviewMode(true);
        webView.setUseWideViewPort(true);
        webView.setDomStorageEnabled(true);
        // Turns off local file access, cross access from file URLs and universal access from file
        // URLs.
        webView.setAllowFileAccess(false);
        webView.setBlockNetworkImage(false);
        webView.setDisplayZoomControls(false);
        int i = Build.VERSION.SDK_INT;
        webView.setAllowFileAccessFromFileURLs(false);
        webView.setAllowUniversalAccessFromFileURLs(false);
        webView.setSavePassword(false);
        // Hardware layer from API 28 on, no layer type before that.
        boolean bool = i >= 28;
        try {
            // Layer types 0 and 2 are View.LAYER_TYPE_NONE and LAYER_TYPE_HARDWARE.
            if (!bool) {
                webView.setLayerType(0, null);
            } else if (bool) {
                webView.setLayerType(2, null);
            }
        } catch (Throwable throwable) {
            ErrorLogger.logError(StringDecoder.decodeString(new byte[]{}, 16), TextDecoder.decodeString(new byte[]{}, 194), throwable);
        }
        // Compatibility mode lets a secure page load some insecure subresources, as the platform
        // decides.
        webView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
