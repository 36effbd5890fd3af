/*
 * Moves callButtonDescription and rewardIconUrl between an EndTopToolBarInfo model and a
 * JSONObject. fromJson fills both with optString and maps a missing key or the text "null" to the
 * empty string. toJson writes each field only when it is non-null and non-empty, into the given
 * object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class EndTopToolBarInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel;
        // With no JSON, both fields keep whatever values they already had.
        if (jsonObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel;
        // A null target is replaced by a new object, and that object is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An empty description is omitted. Reading the result back gives "", the same as reading
        // an object that lacks the key.
        if (!(endTopToolBarInfo.callButtonDescription == null || endTopToolBarInfo.callButtonDescription.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 105), endTopToolBarInfo.callButtonDescription);
        }
        if (!(endTopToolBarInfo.rewardIconUrl == null || endTopToolBarInfo.rewardIconUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 226), endTopToolBarInfo.rewardIconUrl);
        }
        return jsonObject;
    }
}
