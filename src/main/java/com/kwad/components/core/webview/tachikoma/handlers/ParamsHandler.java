/*
 * Parses each incoming message into a TemplateRequest and passes it to the ParsedListener given at
 * construction. Unlike the other parsing handlers here, a parse failure does not stop delivery,
 * because the listener still receives the request object. The callback is never invoked.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsHandler implements MessageHandler {
    private ParsedListener listener;

    public interface ParsedListener {
        void onParsed(TemplateRequest templateRequest);
    }

    public ParamsHandler(ParsedListener parsedListener) {
        this.listener = parsedListener;
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        TemplateRequest templateRequest = new TemplateRequest();
        try {
            // On invalid JSON the exception is logged and execution continues, so the listener
            // gets a TemplateRequest that parseJson has filled only partly or not at all.
            templateRequest.parseJson(new JSONObject(str));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        ParsedListener parsedListener = this.listener;
        // With a null listener, handle parses the message and discards the result.
        if (parsedListener != null) {
            parsedListener.onParsed(templateRequest);
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 252);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }
}
