/*
 * Parses each incoming message into BasicParamsInfo and passes it to handleParams, which
 * subclasses override and whose default does nothing. The key is fixed, and onDestroy is empty.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.BasicParamsInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicParamsHandler implements MessageHandler {
    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        BasicParamsInfo basicParamsInfo = new BasicParamsInfo();
        try {
            // Invalid JSON throws JSONException before handleParams runs, so subclasses only see
            // messages that parsed. The error is printed, and the callback is left uncalled either
            // way.
            basicParamsInfo.parseJson(new JSONObject(str));
            handleParams(basicParamsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 245);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }

    public void handleParams(BasicParamsInfo basicParamsInfo) {
    }
}
