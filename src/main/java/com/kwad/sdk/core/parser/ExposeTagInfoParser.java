/*
 * Converts the single text field of an ExposeTagInfo model to and from a JSONObject. Reading maps
 * a missing key or "null" to the empty string, and writing skips a null or empty text.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ExposeTagInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo) jsonModel;
        // A null source leaves the existing text untouched.
        if (jsonObject == null) {
            return;
        }
        exposeTagInfo.text = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 108));
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty text are not written, so the key appears only when there is real text.
        if (!(exposeTagInfo.text == null || exposeTagInfo.text.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 176), exposeTagInfo.text);
        }
        return jsonObject;
    }
}
