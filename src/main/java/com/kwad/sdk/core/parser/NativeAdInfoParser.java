/*
 * Converts AdInfo.NativeAdInfo to and from JSON, handling only its nested shakeInfo model. The
 * nested object's own fields are read by its parseJson and written by JsonUtils.putModel rather
 * than here.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonParser2 {
    private static void readFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new NativeAdShakeInfo replaces any existing one before parsing. This happens even when
        // the key is absent and optJSONObject therefore passes null to parseJson.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 19)));
    }

    private static JSONObject writeFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is written whether or not shakeInfo was ever set. How a null model is
        // handled is up to JsonUtils.putModel.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[0], 109), nativeAdInfo.shakeInfo);
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdInfo)jsonModel, jSONObject);
    }
}
