/*
 * Converts AdInfo.NativeAdShakeInfo to and from JSON through two fields: an int acceleration and
 * an enableShake flag. Reading falls back to 0 and false for missing keys. Writing omits values
 * equal to those defaults, so the two directions agree.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonParser2 {
    private static void readFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        // A null source leaves the current field values untouched.
        if (jSONObject == null) {
            return;
        }
        nativeAdShakeInfo.acceleration = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 197));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 143));
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, acceleration 0 with enableShake true writes only the flag key. Reading that
        // object sets acceleration back to 0 through optInt's default.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 243), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 238), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdShakeInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdShakeInfo)jsonModel, jSONObject);
    }
}
