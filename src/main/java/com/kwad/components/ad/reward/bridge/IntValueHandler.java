/*
 * Answers each script call with a fixed integer chosen at construction: handleJsCall ignores the
 * incoming string, puts the value into a new TachikomaFields and returns it through
 * jsCallback.onSuccess.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaFields;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

public final class IntValueHandler implements JsHandler {
    /**
     * Never changes after construction, and onDestroy leaves it in place, so every reply carries
     * the same number.
     */
    private int value;

    public IntValueHandler(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        TachikomaFields tachikomaFields = new TachikomaFields();
        tachikomaFields.value = this.value;
        jsCallback.onSuccess(tachikomaFields);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 46);
    }

    @Override
    public final void onDestroy() {
    }
}
