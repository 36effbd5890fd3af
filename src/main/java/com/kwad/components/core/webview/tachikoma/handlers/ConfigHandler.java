/*
 * Answers every request by sending the current result of SdkConfigManager.getConfig through
 * onSuccess, ignoring the message text.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

public final class ConfigHandler implements MessageHandler {
    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        // The config is fetched per request instead of being stored in a field, so each reply
        // carries what getConfig returns at that moment.
        messageCallback.onSuccess(SdkConfigManager.getConfig());
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 66);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }
}
