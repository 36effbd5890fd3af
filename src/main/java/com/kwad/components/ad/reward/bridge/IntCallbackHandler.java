/*
 * Reads one integer field from each script call's JSON and passes it to the Listener given at
 * construction; onDestroy clears the listener so later calls are ignored.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import stringguard.core.codec.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public final class IntCallbackHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
        void onIndex(int i);
    }

    public IntCallbackHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        if (this.listener != null) {
            // Starts at 0 and optInt also yields 0 for a missing or non-numeric field, so
            // malformed input still reaches the listener as index 0.
            int i = 0;
            try {
                i = new JSONObject(str).optInt(StringDecoder.decodeString(new byte[]{}, 41));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.listener.onIndex(i);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 159);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
