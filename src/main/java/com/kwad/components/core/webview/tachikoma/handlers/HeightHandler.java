/*
 * Answers height queries from web content. handle asks the HeightProvider given at construction
 * for a height, wraps it in HeightParams and returns it through onSuccess. HeightParams is a
 * write-only JSON model whose toJson emits that single value.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class HeightHandler extends BaseHandler {
    private final HeightProvider heightProvider;

    public interface HeightProvider {
        @MainThread
        int getHeight();
    }

    public HeightHandler(HeightProvider heightProvider) {
        this.heightProvider = heightProvider;
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        // Built before the null check; with no provider it is discarded and no reply, success or
        // error, is sent.
        HeightParams heightParams = new HeightParams((byte) 0);
        HeightProvider heightProvider = this.heightProvider;
        if (heightProvider != null) {
            // The value goes out unchanged, so a provider returning 320 yields a JSON object with
            // one field holding 320.
            heightParams.height = heightProvider.getHeight();
            messageCallback.onSuccess(heightParams);
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 90);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }

    public static final class HeightParams implements JsonModel {
        public int height;

        private HeightParams() {
        }

        /**
         * Empty: the model carries data outward through toJson, and height keeps whatever was
         * assigned in code, 0 by default.
         */
        @Override // com.kwad.sdk.core.JsonModel
        public final void parseJson(@Nullable JSONObject jsonObject) {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 250), this.height);
            return jsonObject;
        }

        /**
         * The byte argument is ignored; it lets code outside the class reach the private
         * constructor, as handle does with (byte) 0.
         */
        public HeightParams(byte b) {
            this();
        }
    }
}
