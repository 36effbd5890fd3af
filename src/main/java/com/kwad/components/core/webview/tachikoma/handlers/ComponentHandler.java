/*
 * Replies to each request with the DisplayInfo supplied at construction, sending it through
 * onSuccess and ignoring the message text.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.DisplayInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

public final class ComponentHandler implements MessageHandler {
    private DisplayInfo component;

    public ComponentHandler(DisplayInfo displayInfo) {
        this.component = displayInfo;
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        DisplayInfo displayInfo = this.component;
        // With a null DisplayInfo nothing is sent back, neither success nor error, so the caller
        // gets no reply.
        if (displayInfo != null) {
            messageCallback.onSuccess(displayInfo);
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 162);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }
}
