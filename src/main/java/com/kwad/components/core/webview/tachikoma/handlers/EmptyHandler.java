/*
 * Accepts messages under a fixed key and does nothing with them: handle ignores its input and
 * never calls the callback, and onDestroy is empty. handle is not final, so subclasses can
 * override it, while getKey and onDestroy stay fixed.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class EmptyHandler implements MessageHandler {
    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public void handle(String str, @NonNull MessageCallback messageCallback) {
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 184);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }
}
