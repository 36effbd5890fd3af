/*
 * Relies entirely on BaseHandler for message handling and dispatch, changing only the key that
 * getKey reports, taken from StringDecoder.decodeString.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class DefaultHandler extends BaseHandler {
    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 202);
    }
}
