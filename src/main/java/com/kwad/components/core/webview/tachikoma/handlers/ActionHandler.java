/*
 * Turns each message string given to handleJsCall into an ActionInfo and passes it to the listener
 * set through setCallback. Its MessageHandler caller uses the key from getKey to pick this
 * handler. onDestroy drops the listener, so later messages are ignored.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.text.codec.primary.TextDecoder;
import com.kwad.components.core.webview.tachikoma.model.ActionInfo;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHandler implements MessageHandler {
    private ActionListener callback;

    public final void setCallback(ActionListener listener) {
        this.callback = listener;
    }

    @NonNull
    @Override
    public final String getKey() {
        // The key is built by TextDecoder from these arguments on every call rather than kept in a
        // field.
        return TextDecoder.decodeString(new byte[]{}, 54);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull ResponseCallback responseCallback) {
        // With no listener, the message is dropped without being parsed.
        if (this.callback != null) {
            ActionInfo actionInfo = new ActionInfo();
            try {
                actionInfo.parseJson(new JSONObject(str));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // 解析失败时也会通知监听者
                this.callback.onActionReceived(actionInfo);
            }
        }
    }

    public interface ActionListener {
        void onActionReceived(ActionInfo actionInfo);
    }
}
