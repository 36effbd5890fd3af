/*
 * Converts a TachikomaStatus to and from a JSONObject holding one integer and two boolean values.
 * parseJson and toJson cast the generic JsonModel to TachikomaStatus and hand off to private
 * static readFields and writeFields. The parser keeps no state of its own, so one instance can
 * serve any number of models.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaStatusParser implements JsonParser2 {
    private static void readFields(TachikomaStatus tachikomaStatus, JSONObject jSONObject) {
        // A null source leaves every field of the model as it was; nothing is reset.
        if (jSONObject == null) {
            return;
        }
        // optInt and optBoolean give 0 and false when a key is absent or its value can't be
        // converted, so missing entries read as those defaults.
        tachikomaStatus.statusCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 127));
        tachikomaStatus.primaryFlag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 190));
        tachikomaStatus.secondaryFlag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 60));
    }

    private static JSONObject writeFields(TachikomaStatus tachikomaStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Values equal to those defaults are left out, so a status with code 0 and both flags
        // false produces an empty object.
        if (tachikomaStatus.statusCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 112), tachikomaStatus.statusCode);
        }
        if (tachikomaStatus.primaryFlag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 176), tachikomaStatus.primaryFlag);
        }
        if (tachikomaStatus.secondaryFlag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 164), tachikomaStatus.secondaryFlag);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A JsonModel that is not a TachikomaStatus makes this cast throw ClassCastException.
        readFields((TachikomaStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaStatus) jsonModel, jSONObject);
    }
}
