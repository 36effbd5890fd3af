/*
 * Reads and writes the card switch flag and show time of an AdMatrixInfo.InstalledActivateInfo as
 * JSON. The public methods cast the model and pass it to static helpers. Parsing falls back to
 * org.json's opt defaults. Serialization fills the given object, or a new one if it is null, and
 * skips fields still at false or zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InstalledActivateInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((AdMatrixInfo.InstalledActivateInfo) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((AdMatrixInfo.InstalledActivateInfo) jsonModel, json);
        }
    }

    private static void parseFields(AdMatrixInfo.InstalledActivateInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        bean.cardSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 115));
        // optLong yields 0 when the key is missing or not numeric, which is the same value
        // toJsonObject treats as unset.
        bean.showTime = json.optLong(StringDecoder.decode(new byte[]{}, 231));
    }

    private static JSONObject toJsonObject(AdMatrixInfo.InstalledActivateInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Only a true switch is written, so with both fields at their defaults a newly created
        // object stays empty.
        if (bean.cardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 142), bean.cardSwitch);
        }
        if (bean.showTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 61), bean.showTime);
        }
        return json;
    }
}
