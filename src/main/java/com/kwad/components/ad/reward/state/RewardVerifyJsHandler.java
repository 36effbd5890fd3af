/*
 * Keeps the most recent JavaScript callback and, when native code calls triggerVerify, answers it
 * with a VerifyResult holding a fixed value. handleJsCall only stores the callback. A
 * triggerVerify before any JS call, or after onDestroy, therefore sends nothing.
 */
package com.kwad.components.ad.reward.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.JsBridgeHandler;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import shield.runtime.strings.core.impl.StringDecoder;

public final class RewardVerifyJsHandler implements JsBridgeHandler {

    /**
     * The instance hash code is appended so log lines from separate handlers can be told apart.
     */
    private String TAG = StringDecoder.decodeString(new byte[]{}, 100) + hashCode();

    private JsCallback callback;

    public RewardVerifyJsHandler() {
        Logger2.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 188));
    }

    @KsJson
    public static class VerifyResult extends JsonParseable {
        public String value;
    }

    private void sendResult(String value) {
        // Null or empty values are never sent.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (callback != null) {
            VerifyResult result = new VerifyResult();
            result.value = value;
            callback.onSuccess(result);
        }
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        Logger2.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 72) + callback);
        // A later call replaces the earlier callback, so only the newest one receives results.
        this.callback = callback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 187);
    }

    /**
     * 触发验证
     */
    public final void triggerVerify() {
        Logger2.d(TAG, StringDecoder.decodeString(new byte[]{}, 198));
        sendResult(StringDecoder.decodeString(new byte[]{}, 4));
    }

    @Override
    public final void onDestroy() {
        Logger2.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 75));
        callback = null;
    }

}
