/*
 * Forwards each script call on this key to onReset, an empty hook a subclass can override; the
 * call's string and callback are not read, and nothing is sent back through the callback.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import stringguard.core.codec.decoder.impl.StringDecoder;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public class CloseRequestHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
    }

    public void onReset() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        onReset();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 12);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
