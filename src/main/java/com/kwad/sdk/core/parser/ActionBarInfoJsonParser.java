/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject. parseJson reads one long
 * field and one int field, and toJson writes them back, each under a key returned by a string
 * decoder call. Both entry points cast the model and hand it to a static helper, so passing any
 * other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        ActionBarInfoJsonParser.readFields((AdMatrixInfo.ActionBarInfoNew) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return ActionBarInfoJsonParser.writeFields((AdMatrixInfo.ActionBarInfoNew) jsonmodel, jsonobject);
    }

    private static void readFields(AdMatrixInfo.ActionBarInfoNew response, JSONObject json) {
        // A null source is ignored, and the model keeps whatever values it already had.
        if (json == null) {
            return;
        }
        // optLong and optInt return 0 when the key is absent or its value can't be converted, so a
        // missing entry reads as 0.
        response.maxTimeOut = (json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 176)));
        response.cardType = (json.optInt(StringDecoder.decodeString(new byte[]{}, 250)));
    }

    private static JSONObject writeFields(AdMatrixInfo.ActionBarInfoNew response, JSONObject json) {
        // A caller can pass null to get a new object; otherwise entries are added to the given
        // object, and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset and skipped, so a model with default values produces no
        // entries.
        if (response.maxTimeOut != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 249), response.maxTimeOut);
        }
        if (response.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 230), response.cardType);
        }
        return json;
    }
}
