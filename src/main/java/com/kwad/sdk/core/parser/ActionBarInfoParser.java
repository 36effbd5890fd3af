/*
 * Copies the three show-time values of an action-bar model to and from a JSON object. parseJson
 * and toJson cast the generic model to the action-bar type and pass it to a private reader or
 * writer. The reader changes the model in place. The writer fills the given object, or a new one
 * when none is passed, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the caller passes a model of another type.
        readFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.PlayDetailInfo.ActionBarInfo) model, json);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 when the key is absent or not numeric, so a field left out by
        // writeFields for being zero reads back as 0.
        actionBarInfo.translateBtnShowTime = json.optLong(NativeStringDecoder.decode(new byte[0], 56));
        actionBarInfo.lightBtnShowTime = json.optLong(StringDecoder.decode(new byte[0], 191));
        actionBarInfo.cardShowTime = json.optLong(NativeStringDecoder.decode(new byte[0], 18));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 238), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 67), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 92), actionBarInfo.cardShowTime);
        }
        return json;
    }
}
