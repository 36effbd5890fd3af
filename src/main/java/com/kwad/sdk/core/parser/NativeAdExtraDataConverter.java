/*
 * Serializes the two boolean switches and two int live settings of NativeAdExtraDataImpl to and
 * from JSON. Reading overwrites all four fields from opt* lookups whenever json is non-null.
 * Writing emits only fields that are true or non-zero, so an all-default model yields an empty
 * JSONObject.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdExtraDataConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((NativeAdExtraDataImpl) jsonModel, json);
    }

    private static void parseFromJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing flags read as false, since optBoolean returns false for an absent or non-boolean
        // value.
        nativeAdExtraDataImpl.enableShake = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 206));
        nativeAdExtraDataImpl.enableRotate = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 228));
        // Missing ints read as 0 through optInt.
        nativeAdExtraDataImpl.showLiveStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 90));
        nativeAdExtraDataImpl.showLiveStyle = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 205));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((NativeAdExtraDataImpl) jsonModel, json);
    }

    private static JSONObject toJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False flags are not written, so a model with only enableRotate set produces a single
        // entry.
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 157), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.enableRotate) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 107), nativeAdExtraDataImpl.enableRotate);
        }
        // A showLiveStatus or showLiveStyle of 0 is omitted.
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 155), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 255), nativeAdExtraDataImpl.showLiveStyle);
        }
        return json;
    }
}
