/*
 * Moves the int status of a TachikomaFields model between the model and a JSONObject. parseJson
 * reads status and toJson writes it, each using a key returned by a string decoder call, and both
 * cast the model to TachikomaFields.
 */
package com.kwad.sdk.core.parser;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFields;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaFieldsJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        TachikomaFieldsJsonParser.readFields((TachikomaFields) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return TachikomaFieldsJsonParser.writeFields((TachikomaFields) jsonmodel, jsonobject);
    }

    private static void readFields(TachikomaFields response, JSONObject json) {
        // A null source returns early and keeps the current status.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric status.
        response.status = (json.optInt(StringDecoder.decodeString(new byte[]{}, 51)));
    }

    private static JSONObject writeFields(TachikomaFields response, JSONObject json) {
        // Passing null makes a new JSONObject; a given object is filled in place.
        if (json == null) {
            json = new JSONObject();
        }
        // status is written only when non-zero, so 0 and a missing key look the same in the
        // output.
        if (response.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 113), response.status);
        }
        return json;
    }
}
