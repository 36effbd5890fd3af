/*
 * Converts an ExtraDisplayInfo model's list of ExposeTagInfo entries to and from a JSONObject.
 * fromJson rebuilds the list from a JSON array and hands each element to ExposeTagInfo.parseJson,
 * which ExposeTagInfoParser supports. toJson passes the whole list to JsonUtils.putValue under one
 * key.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // The list is replaced before the array lookup. A missing key, or a value that is not an
        // array, therefore still leaves an empty list, and any earlier entries are dropped.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 244));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo = new com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo();
                // optJSONObject returns null for an element that is not an object. That null is
                // passed to parseJson and the new model is still added, so the list gets one entry
                // per array element.
                exposeTagInfo.parseJson(jsonArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo = (com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the string fields in the other parsers, the list is written with no null or
        // emptiness check.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 40), extraDisplayInfo.exposeTagInfoList);
        return jsonObject;
    }
}
