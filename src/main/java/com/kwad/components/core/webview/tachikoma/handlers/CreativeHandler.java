/*
 * Lets web content subscribe to creative id changes. handle stores the latest callback and
 * registers creativeListener with SmallAppConfirmHelper. Each later onCreativeChange posts to the
 * UI thread, wraps the id in CreativeParams and sends it through the stored callback. onDestroy
 * unregisters the listener, so handle must run before notifications can arrive, and onDestroy
 * stops them.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeHandler extends BaseHandler {
    /**
     * Only the most recent callback is kept; a second handle call replaces the first, and earlier
     * callers receive no further updates.
     */
    private MessageCallback callback;

    /**
     * Outgoing payload only: toJson writes creativeId under a single key, so an id of 42 becomes a
     * one-field JSON object holding 42, while parseJson reads nothing.
     */
    public static final class CreativeParams implements JsonModel {
        public long creativeId;

        private CreativeParams() {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final void parseJson(@Nullable JSONObject jsonObject) {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 99), this.creativeId);
            return jsonObject;
        }

        /**
         * The byte parameter is unused; it gives code outside the class a way to reach the private
         * constructor.
         */
        public CreativeParams(byte b) {
            this();
        }
    }

    public CreativeListener creativeListener = new CreativeListener() {
        @Override // com.kwad.components.core.webview.tachikoma.handlers.CreativeHandler.CreativeListener
        public final void onCreativeChange(long j) {
            // Checked on the caller's thread; notifications that arrive before handle has stored a
            // callback are dropped.
            if (CreativeHandler.this.callback != null) {
                IoUtils.runOnUiThread(new AsyncTask2() {
                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        // Built inside the UI-thread task, so both the payload and the onSuccess
                        // call happen on the UI thread.
                        CreativeParams creativeParams = new CreativeParams((byte) 0);
                        creativeParams.creativeId = j;
                        CreativeHandler.this.callback.onSuccess(creativeParams);
                    }
                });
            }
        }
    };

    public interface CreativeListener {
        void onCreativeChange(long j);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 17);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
        SmallAppConfirmHelper.removeListener(this.creativeListener);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        this.callback = messageCallback;
        // Registration happens here rather than in the constructor, so no updates flow until web
        // content first sends this message.
        SmallAppConfirmHelper.addListener(this.creativeListener);
    }
}
