/*
 * Receives dialog requests from script: each call's string is parsed as a JSON object into a
 * TachikomaDialogInfo and handed to the Listener set through setListener. onDestroy clears the
 * listener, after which calls are dropped without parsing.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import stringguard.core.codec.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDialogInfo;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public final class DialogHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
        void onDialogShow(TachikomaDialogInfo tachikomaDialogInfo);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 75);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // With no listener set the payload is not parsed at all.
        if (this.listener != null) {
            TachikomaDialogInfo tachikomaDialogInfo = new TachikomaDialogInfo();
            try {
                tachikomaDialogInfo.parseJson(new JSONObject(str));
                this.listener.onDialogShow(tachikomaDialogInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
