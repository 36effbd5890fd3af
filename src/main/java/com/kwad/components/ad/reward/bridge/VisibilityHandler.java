/*
 * Reports a visibility flag from script to the onVisibilityChanged hook, which is empty here so a
 * subclass supplies the behaviour. handleJsCall posts the work to the UI thread, so the hook runs
 * there rather than on the calling thread.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;
import com.kwad.sdk.utils.SafeRunnable;
import com.kwad.sdk.utils.UiThreadUtils;

import org.json.JSONObject;

public class VisibilityHandler implements JsHandler {

    @KsJson
    public static class VisibilityData extends JsonParseable {
        public boolean success;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull JsCallback jsCallback) {
        // The payload string is parsed inside the posted task, not on the calling thread.
        UiThreadUtils.postOnUiThread(new SafeRunnable() {
            @Override
            public final void doTask() {
                // Starts false, so bad JSON or any parse failure still calls the hook, with false.
                boolean success = false;
                try {
                    VisibilityData resp = new VisibilityData();
                    resp.parseJson(new JSONObject(str));
                    success = resp.success;
                } catch (Exception ignored) {
                }
                VisibilityHandler.this.onVisibilityChanged(success);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 131);
    }

    @Override
    public final void onDestroy() {
    }

    public static class Response2 extends VisibilityData {
    }
}
