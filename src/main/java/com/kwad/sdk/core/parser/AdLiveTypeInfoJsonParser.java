/*
 * Converts the single actionbarCardType int of AdInfo.AdLiveTypeInfo to and from JSON, casting the
 * JsonModel to that type and using keys obtained from the string decoder classes.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdLiveTypeInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((AdInfo.AdLiveTypeInfo) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((AdInfo.AdLiveTypeInfo) jsonModel, jsonObject); }

    private static void parseParams(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        // A null object keeps the current value.
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric.
        adLiveTypeInfo.actionbarCardType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 252));
    }

    private static JSONObject toJsonParams(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLiveTypeInfo.actionbarCardType;
        // A value of 0 is left out, so the output can be an empty object; for example,
        // actionbarCardType 3 writes one key and 0 writes none.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 168), i);
        }
        return jSONObject;
    }
}
