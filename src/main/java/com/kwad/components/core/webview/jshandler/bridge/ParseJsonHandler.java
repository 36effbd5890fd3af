/*
 * Gives BaseJsonHandler a key and a parser that reads the result field from incoming JSON text,
 * returning null when the text cannot be parsed.
 */
package com.kwad.components.core.webview.jshandler.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.jshandler.BaseJsonHandler;

import stringguard.codec.runtime.support.decode.StringDecoder;

import com.kwad.sdk.core.response.base.JsonParseable;

import org.json.JSONObject;

public final class ParseJsonHandler extends BaseJsonHandler {

    @KsJson
    public static class JsonPayload extends JsonParseable {
        public String result;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 252);
    }

    @Override
    public final String parseValue(String json) {
        try {
            JsonPayload jsonPayload = new JsonPayload();
            jsonPayload.parseJson(new JSONObject(json));
            return jsonPayload.result;
        } catch (Throwable e) {
            return null;
        }
    }
}
