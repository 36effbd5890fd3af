/*
 * Forwards EnableInfo pushes to BaseHandler's dispatch while its enable flag is true, and passes
 * incoming messages straight to BaseHandler's handle.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.EnableInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;

public final class EnableHandler extends BaseHandler {
    /**
     * Starts true, and no method here changes it.
     */
    private boolean enable = true;

    public final void dispatch(EnableInfo enableInfo) {
        // When the flag is false, the EnableInfo is dropped rather than queued.
        if (this.enable) {
            super.dispatch(enableInfo);
        }
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 69);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        super.handle(str, messageCallback);
    }
}
