/*
 * Converts StatusInfo.NativeAdRequestInfo to and from JSON, handling only its nested
 * nativeAdStyleControl model. Reading builds a fresh child and lets its parseJson fill it, while
 * writing hands the child to JsonUtils.putModel under its key.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonParser2 {
    private static void readFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The child is always replaced with a new instance, even when the key is missing or not an
        // object, because optJSONObject then gives null to parseJson.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 161)));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        // When the caller supplies an object, the key is merged into it and the same instance
        // comes back.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, NativeStringDecoder.decodeString(new byte[0], 246), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdRequestInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdRequestInfo)jsonModel, jSONObject);
    }
}
