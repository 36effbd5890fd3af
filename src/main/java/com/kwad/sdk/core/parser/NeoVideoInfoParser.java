/*
 * Converts AdMatrixInfo.NeoVideoInfo to and from JSON, handling only its nested interactionInfo
 * model. The child's own fields are read by its parseJson and written by JsonUtils.putModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NeoVideoInfoParser implements JsonParser2 {
    private static void readFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo always replaces the old one. parseJson receives null when the
        // key is missing or does not hold an object.
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 234)));
    }

    private static JSONObject writeFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        // With no target, a new object is created. Otherwise the caller's object is filled and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The child is written even if interactionInfo was never set. Handling of null is left to
        // putModel.
        JsonUtils.putModel(jSONObject, NativeStringDecoder.decodeString(new byte[0], 79), neoVideoInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo.NeoVideoInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.NeoVideoInfo)jsonModel, jSONObject);
    }
}
