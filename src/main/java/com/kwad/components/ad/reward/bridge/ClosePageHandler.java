/*
 * Turns each script call on this key into a call to onClose, which is empty here so a subclass
 * supplies the behaviour; the call's string and callback are not read and no reply is sent.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public class ClosePageHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
    }

    public void onClose() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        onClose();
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 250);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
