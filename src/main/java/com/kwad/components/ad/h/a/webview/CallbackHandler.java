/*
 * JS bridge handler that keeps the callback from the latest JS call, so notifyEmpty can later
 * answer it with a null success; each call replaces the previous callback, and after onDestroy
 * notifyEmpty does nothing.
 */
package com.kwad.components.ad.h.a.webview;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.webview.message.BridgeHandler;
import com.kwad.sdk.core.webview.message.JsCallback;

public final class CallbackHandler implements BridgeHandler {

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 179);
    }

    private JsCallback callback;

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callbackFunction) {
        callback = callbackFunction;
    }

    @Override
    public final void onDestroy() {
        callback = null;
    }

    public final void notifyEmpty() {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
