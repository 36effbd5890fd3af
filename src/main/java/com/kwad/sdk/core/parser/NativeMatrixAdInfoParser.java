/*
 * Converts AdMatrixInfo.NativeMatrixAdInfo to and from JSON, handling only its nested
 * interactionInfo model. Reading creates a fresh AdInteractionInfo and lets its parseJson fill it,
 * while writing passes the model to JsonUtils.putModel.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeMatrixAdInfoParser implements JsonParser2 {
    private static void readFields(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Any existing interactionInfo is discarded. parseJson is called even with null, which
        // optJSONObject returns for a missing or non-object key.
        nativeMatrixAdInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        nativeMatrixAdInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 42)));
    }

    private static JSONObject writeFields(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is written whether or not it was set. A null interactionInfo is left to
        // putModel to handle.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[0], 138), nativeMatrixAdInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo.NativeMatrixAdInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.NativeMatrixAdInfo)jsonModel, jSONObject);
    }
}
