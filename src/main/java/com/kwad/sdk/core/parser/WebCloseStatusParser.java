/*
 * Converts a WebCloseStatus model, a boolean interactSuccess and an int closeType, to and from a
 * JSONObject. The JsonParser2 methods cast the model and hand off to private static helpers.
 * readFields does nothing for a null source, while writeFields creates an object when given null
 * and returns the one it filled.
 */
package com.kwad.sdk.core.parser;

import com.crypt.strings.decoder.ByteStringDecoder;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((WebCloseStatus) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((WebCloseStatus) jsonmodel, jsonobject);
    }

    private static void readFields(WebCloseStatus webclosestatus, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // optBoolean gives false and optInt gives 0 when a key is missing or cannot be converted.
        webclosestatus.interactSuccess = jsonobject.optBoolean(ByteStringDecoder.decodeString(new byte[] {}, 25));
        webclosestatus.closeType = jsonobject.optInt(StringDecoder.decode(new byte[] {}, 72));
    }

    private static JSONObject writeFields(WebCloseStatus webclosestatus, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Only true and non-zero values are written; false and 0 are left out because reading a
        // missing key restores exactly those values.
        if (webclosestatus.interactSuccess) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 38), webclosestatus.interactSuccess);
        }
        if (webclosestatus.closeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 252), webclosestatus.closeType);
        }
        return jsonobject;
    }
}
