/*
 * Maps a DrawViewStatus model to and from a JSONObject. parse reads an int and a boolean, and
 * toJson writes each one only when it differs from its default of 0 or false. Key names come from
 * decoder calls at run time.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.draw.view.model.DrawViewStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DrawStatusConverter implements JsonParser2 {
    @Override
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        parseDrawStatus((DrawViewStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toDrawStatusJson((DrawViewStatus) jsonModel, jsonObject);
    }

    private static void parseDrawStatus(DrawViewStatus drawViewStatus, JSONObject jsonObject) {
        // A null source leaves both fields unchanged rather than resetting them.
        if (jsonObject == null) {
            return;
        }
        drawViewStatus.status = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 249));
        // optBoolean returns false when the key is missing. It also accepts the strings "true" and
        // "false", ignoring case.
        drawViewStatus.enabled = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 222));
    }

    private static JSONObject toDrawStatusJson(DrawViewStatus drawViewStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int status = drawViewStatus.status;
        if (status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), status);
        }
        boolean enabled = drawViewStatus.enabled;
        // Only true is written, so a serialized false and an absent key look identical to a
        // reader. Both parse back to false.
        if (enabled) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 119), enabled);
        }
        return jsonObject;
    }
}
