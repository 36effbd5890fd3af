/*
 * Converts a TachikomaActionInfo, with two strings and two ints, to and from a JSONObject.
 * parseJson reads all four fields, and toJson writes only those that are non-empty or non-zero.
 * The keys come from string decoder calls, and each entry point casts the model to
 * TachikomaActionInfo.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaActionJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        TachikomaActionJsonParser.readFields((TachikomaActionInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return TachikomaActionJsonParser.writeFields((TachikomaActionInfo) jsonmodel, jsonobject);
    }

    private static void readFields(TachikomaActionInfo response, JSONObject json) {
        // When the source is null, the model's fields are not touched.
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key but "null" for a JSON null value, so that text is
        // then replaced with "".
        response.text1 = (json.optString(StringDecoder.decodeString(new byte[]{}, 90)));
        if (JSONObject.NULL.toString().equals(response.text1)) {
            response.text1 = "";
        }
        // Both int fields fall back to 0 when absent or non-numeric.
        response.actionType = (json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 172)));
        response.type = (json.optInt(StringDecoder.decodeString(new byte[]{}, 223)));
        response.text2 = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 90)));
        if (JSONObject.NULL.toString().equals(response.text2)) {
            response.text2 = "";
        }
    }

    private static JSONObject writeFields(TachikomaActionInfo response, JSONObject json) {
        // A null target is replaced with a new JSONObject, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty strings are skipped, the same way the read side turns missing or JSON null
        // values into "".
        if ((response.text1 != null) && (!response.text1.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 149), response.text1);
        }
        // A zero actionType or type is treated as unset and not written.
        if (response.actionType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 225), response.actionType);
        }
        if (response.type != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 133), response.type);
        }
        if ((response.text2 != null) && (!response.text2.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 105), response.text2);
        }
        return json;
    }
}
