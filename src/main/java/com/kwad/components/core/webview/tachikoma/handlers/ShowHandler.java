/*
 * Parses message strings into ShowInfo objects and passes them to the listener set with
 * setCallback. While no listener is set, including after onDestroy, messages are dropped.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ShowInfo;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;

import strings.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowHandler implements MessageHandler {
    private ShowListener callback;

    public final void setCallback(ShowListener listener) {
        this.callback = listener;
    }

    @NonNull
    @Override
    public final String getKey() {
        // StringDecoder builds the key from these arguments on each call.
        return StringDecoder.decodeString(new byte[]{}, 216);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull ResponseCallback responseCallback) {
        if (this.callback != null) {
            ShowInfo cardNodeInfo = new ShowInfo();
            try {
                cardNodeInfo.parseJson(new JSONObject(str));
                // This runs only after parseJson succeeds, so malformed input never reaches
                // onNodeReceived. The listener is called directly on the thread that called
                // handleJsCall.
                this.callback.onNodeReceived(cardNodeInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface ShowListener {
        void onNodeReceived(ShowInfo cardNodeInfo);
    }
}
