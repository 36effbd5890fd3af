/*
 * Relays a script call to one registered Listener: handleJsCall ignores the call's string and
 * callback and only fires onCallback, while onDestroy drops the listener so later calls do
 * nothing.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public final class CallbackNotifyHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
        void onCallback();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 30);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // Copying the field to a local makes the null check and the call use the same reference.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onCallback();
        }
    }
}
