/*
 * Converts StatusInfo.NativeAdStyleControl to and from JSON through two boolean flags, enableShake
 * and enableRotate. Reading treats a missing key as false, and writing emits a key only for a flag
 * that is true.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonParser2 {
    private static void readFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        // With a null source both flags keep their current values instead of dropping to false.
        if (jSONObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 199));
        nativeAdStyleControl.enableRotate = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 7));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, enableShake true and enableRotate false produce an object with one key.
        // Reading it back sets enableRotate to false through optBoolean's default, so the result
        // is the same.
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 206), nativeAdStyleControl.enableShake);
        }
        if (nativeAdStyleControl.enableRotate) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 66), nativeAdStyleControl.enableRotate);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdStyleControl)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdStyleControl)jsonModel, jSONObject);
    }
}
