/*
 * Base for handlers that act on a parsed TachikomaActionInfo. handle parses the message text into
 * it and calls the abstract handleParams, which each subclass must supply. The key is fixed,
 * onDestroy is empty, and the callback is not used.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParsedJsHandler implements MessageHandler {
    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        TachikomaActionInfo tachikomaActionInfo = new TachikomaActionInfo();
        try {
            // Malformed JSON throws before handleParams, so subclasses only see messages that
            // parsed; the exception is printed, and the call ends without a reply.
            tachikomaActionInfo.parseJson(new JSONObject(str));
            handleParams(tachikomaActionInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 226);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }

    public abstract void handleParams(TachikomaActionInfo tachikomaActionInfo);
}
