/*
 * Converts each message string into a StateInfo and forwards it to the listener from setCallback.
 * Messages that arrive with no listener, before setCallback or after onDestroy, are ignored
 * without parsing.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.StateInfo;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;

import strings.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateHandler implements MessageHandler {
    private StateListener callback;

    public final void setCallback(StateListener listener) {
        this.callback = listener;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 179);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull ResponseCallback responseCallback) {
        // The listener is invoked directly on the thread that called handleJsCall; nothing here
        // switches threads.
        if (this.callback != null) {
            StateInfo stateInfo = new StateInfo();
            try {
                stateInfo.parseJson(new JSONObject(str));
                // This is reached only when parseJson completes, so a message that is not valid
                // JSON is logged and never reaches onStateReceived.
                this.callback.onStateReceived(stateInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface StateListener {
        void onStateReceived(StateInfo stateInfo);
    }
}
