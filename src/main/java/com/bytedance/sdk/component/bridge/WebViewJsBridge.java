/*
 * Binds the bridge to a WebViewHolder. configure keeps the holder and interface name from the
 * builder and, unless localOnly is set, registers the bridge as a JavaScript interface. Page
 * scripts then call invokeMethod, and replies are wrapped in a script that names the interface and
 * are evaluated on the main thread. destroy unregisters the interface after the base cleanup.
 */
package com.bytedance.sdk.component.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.decoder.core.impl.StringDecoder;
import stringcrypt.runtime.text.core.StringBuilderHelper;

import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.component.utils.LogUtils;

public class WebViewJsBridge extends BaseJsBridge {

    public WebViewHolder webView;
    public String interfaceName;

    @Override
    public Context getContext(RequestBuilder builder) {
        // Tries builder.context first, then the owner's view, then its web view, and throws if
        // none yields a context.
        if (builder.context != null) {
            return builder.context;
        }
        if (builder.owner != null) {
            View view = builder.owner.getView();
            if (view != null) {
                return view.getContext();
            }
            view = builder.owner.getWebView();
            if (view != null) {
                return view.getContext();
            }
        }

        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 91));
    }

    /**
     * Overridden only to expose the base method to page JavaScript through the annotation.
     */
    @Override
    @JavascriptInterface
    public void invokeMethod(final String message) {
        super.invokeMethod(message);
    }

    @SuppressLint("AddJavascriptInterface")
    public void addJsInterface() {
        assert webView != null;
        if (webView != null) {
            webView.addJavascriptInterface(this, interfaceName);
        }
    }

    public void removeJsInterface() {
        if (webView != null) {
            webView.removeJavascriptInterface(interfaceName);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        removeJsInterface();
    }

    /**
     * Assumes configure has set webView; before that this dereferences null.
     */
    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void configure(RequestBuilder builder) {
        this.webView = builder.owner;
        this.interfaceName = builder.url;
        if (!builder.localOnly) {
            addJsInterface();
        }
    }

    /**
     * Runs inline on the main looper and otherwise posts, so evaluateJavascript always runs on the
     * main thread.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void sendResult(String reply, RequestInfo requestInfo) {
        // With a fallback URL, that URL is Base64-encoded both on its own and after formatting
        // into a template. Both encodings and the reply are put into one script, and NO_WRAP keeps
        // them on a single line.
        if (requestInfo != null && !TextUtils.isEmpty(requestInfo.fallbackUrl)) {
            String fallbackUrl = requestInfo.fallbackUrl;
            String fallbackB64 = Base64.encodeToString(fallbackUrl.getBytes(), Base64.NO_WRAP);
            fallbackUrl = Base64.encodeToString(String.format(NativeStringDecoder.decode(new byte[]{}, 131), fallbackUrl).getBytes(), Base64.NO_WRAP);
            String script = String.format(StringDecoder.decode(new byte[]{}, 116), fallbackUrl, reply, fallbackB64);
            evaluateScript(reply, script);
        } else {
            super.sendResult(reply, requestInfo);
        }
    }

    @Override
    public void invokeJs(String script) {
        // Builds a script from a prefix, the interface name, the given script and a suffix, then
        // evaluates it.
        StringBuilder builder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 185));
        builder.append(interfaceName);
        StringBuilderHelper.appendWith(new byte[]{}, 190, builder, script);
        evaluateScript(script, StringBuilderHelper.finishWithDecoded(new byte[]{-21}, 161, builder));
    }

    /**
     * destroyed is checked again inside the runnable, since a posted runnable may run after
     * destroy. Empty scripts are skipped, and errors from evaluateJavascript are logged rather
     * than propagated.
     */
    private void evaluateScript(String eventName, String script) {
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(script)) {
            return;
        }
        final String finalScript = script;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                try {
                    BridgeLogger.logInfo(NativeStringDecoder.decode(new byte[]{}, 13) + finalScript);
                    webView.evaluateJavascript(finalScript, null);
                } catch (Throwable e) {
                    LogUtils.logThrowable(e);
                }
            }
        });
    }
}
