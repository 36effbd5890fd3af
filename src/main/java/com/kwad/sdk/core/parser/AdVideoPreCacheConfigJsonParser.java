/*
 * Reads and writes an AdVideoPreCacheConfig, made of an int cache size and a boolean flag. toJson
 * fills the caller's JSONObject in place, or a new one when given null, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdVideoPreCacheConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdVideoPreCacheConfig) jsonModel, json);
    }

    private static void parseFields(AdVideoPreCacheConfig jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // The fallback is the decoded text parsed by new Integer, which runs on every call even
        // when the key is present; text that is not a decimal integer throws
        // NumberFormatException. A missing key for the flag gives false.
        jsonObj.adVideoPreCacheSize = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 75), new Integer(StringDecoder.decodeString(new byte[]{}, 250)));
        jsonObj.continueLoadingAll = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 197));
    }

    private static JSONObject buildJson(AdVideoPreCacheConfig jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // The size is written unconditionally, even when zero, while the flag is written only when
        // true.
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 207), jsonObj.adVideoPreCacheSize);
        if (jsonObj.continueLoadingAll) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 212), jsonObj.continueLoadingAll);
        }

        return jsonObject;
    }
}
