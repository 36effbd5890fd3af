/*
 * Turns a script call into a WebCardGetDataRequest and relays the outcome back to the page. handle
 * stores the callback in a field, parses its string argument as JSON into RequestParams (url,
 * method, params), and starts the request. The request's success or error is forwarded to that
 * stored callback. onDestroy clears the field, so a result that arrives afterwards is dropped
 * instead of delivered.
 */
package com.kwad.sdk.core.webview.handler;

import androidx.annotation.NonNull;

import com.obfuscation.strings.cipher.StringCipher;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.ResultCallback;
import com.kwad.sdk.core.webview.message.ScriptHandler;
import com.kwad.sdk.core.webview.request.WebCardGetDataRequest;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHandler implements ScriptHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringCipher.decode(new byte[]{}, 109);
    }

    /**
     * Set by each handle call and read when the request completes. It is null after onDestroy.
     */
    private ResultCallback callback;

    @Override
    public final void onDestroy() {
        callback = null;
    }

    @Override
    public final void handle(final String scriptName, @NonNull final ResultCallback callback) {
        this.callback = callback;
        RequestParams params = new RequestParams();
        try {
            // scriptName must hold the JSON text of the request. Malformed text throws
            // JSONException, and then no request is sent.
            params.parseJson(new JSONObject(scriptName));
            sendRequest(params);
        } catch (JSONException e) {
            // A parse failure reaches the page as error code -1 with a fixed message.
            if (this.callback != null) {
                this.callback.onError(-1, StringCipher.decode(new byte[]{}, 242));
            }
            Logger.printStackTraceOnly(e);
        }
    }

    private void sendRequest(RequestParams params) {
        final WebCardGetDataRequest request = new WebCardGetDataRequest();
        request.execute(params, new WebCardGetDataRequest.Callback() {
            @Override
            public void onSuccess(@NonNull WebCardGetDataResponse response) {
                // Checked when the request completes, because the request may finish after
                // onDestroy has cleared the callback.
                if (callback!= null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    @KsJson
    public static final class RequestParams extends JsonParseable implements JsonModel {

        public String url;
        public String method;
        public String params;
     }

}
