/*
 * Moves the four fields of a DrawMaterialStats, status, material type, material URL and download
 * time, between the model and a JSONObject. The JsonParser2 methods cast the model and call
 * parseFields or writeFields, which share no state beyond the model and the object passed in.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.draw.report.DrawMaterialStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DrawMaterialJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((DrawMaterialStats) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((DrawMaterialStats) jsonModel, json);
    }

    private static void parseFields(final DrawMaterialStats materialStats, JSONObject json) {
        // A null object returns before any field is touched, so earlier values on the model
        // survive.
        if (json == null) {
            return;
        }
        materialStats.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 161));
        materialStats.materialType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 185));
        materialStats.materialUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 103));
        // optString reports a JSON null as the string "null"; it is replaced by "" so that
        // writeFields later treats the URL as absent.
        if (JSONObject.NULL.toString().equals(materialStats.materialUrl)) {
            materialStats.materialUrl = "";
        }
        // optLong keeps the full long range and falls back to 0 when the key is missing.
        materialStats.downloadTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 6));
    }

    private static JSONObject writeFields(final DrawMaterialStats materialStats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is emitted only when it is non-zero or, for the URL, non-null and non-empty.
        if (materialStats.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 179), materialStats.status);
        }
        if (materialStats.materialType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 134), materialStats.materialType);
        }
        if (materialStats.materialUrl != null && !materialStats.materialUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 199), materialStats.materialUrl);
        }
        if (materialStats.downloadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 252), materialStats.downloadTime);
        }
        return json;
    }
}
