/*
 * Parses each incoming message into StateInfo and hands it to handleParams, an overridable hook
 * whose default does nothing. The key is fixed, and onDestroy is empty.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.StateInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParamsHandler implements MessageHandler {
    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        StateInfo stateInfo = new StateInfo();
        try {
            // A JSONException here skips handleParams and is printed. The callback is not called
            // on either path, so any reply must come from a subclass.
            stateInfo.parseJson(new JSONObject(str));
            handleParams(stateInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 159);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }

    public void handleParams(StateInfo stateInfo) {
    }
}
