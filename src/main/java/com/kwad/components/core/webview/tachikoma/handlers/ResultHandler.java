/*
 * Parses each message string given to handleJsCall into a Result and hands it to the listener
 * registered with setCallback. A Result holds an error code, an error message and an integer
 * status. Until setCallback runs, or after onDestroy clears the listener, incoming messages are
 * dropped unparsed.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;

import strings.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultHandler implements MessageHandler {
    private ResultListener callback;

    public final void setCallback(ResultListener listener) {
        this.callback = listener;
    }

    @NonNull
    @Override
    public final String getKey() {
        // StringDecoder builds the key from these arguments each time getKey is called.
        return StringDecoder.decodeString(new byte[]{}, 78);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull ResponseCallback responseCallback) {
        if (this.callback != null) {
            Result result = new Result();
            try {
                // After a JSONException, any field left unset keeps its Java default: 0 for
                // errorCode and status, null for errorMsg.
                result.parseJson(new JSONObject(str));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // 解析失败时也会通知监听者
                this.callback.onResultReceived(result);
            }
        }
    }

    public interface ResultListener {
        void onResultReceived(Result result);
    }

    @KsJson
    public static class Result extends JsonParseable {
        public int errorCode;
        public String errorMsg;
        public int status;
    }

    /**
     * Result2 adds no fields or methods, so it behaves exactly like Result.
     */
    public static class Result2 extends Result {
    }
}
