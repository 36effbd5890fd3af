/*
 * Converts a DrawAdStats report record, covering status, method name, material type and URL, ad
 * count, three timings and render, load and style codes, between the model and a JSONObject.
 * parseJson and toJson cast the model to DrawAdStats and pass it to parseFields or writeFields.
 * Reading uses opt getters so absent keys become 0 or an empty string, and writing omits every
 * field still at 0 or empty, which limits the output to values that were set.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.draw.report.DrawAdStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DrawAdStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a model of another type is passed in.
        parseFields((DrawAdStats) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((DrawAdStats) jsonModel, json);
    }

    private static void parseFields(final DrawAdStats stats, JSONObject json) {
        if (json == null) {
            return;
        }
        stats.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 142));
        // optString returns "" for a missing key but "null" for a JSON null, which the next check
        // maps back to "".
        stats.methodName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(stats.methodName)) {
            stats.methodName = "";
        }
        stats.materialType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 210));
        stats.materialUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 84));
        if (JSONObject.NULL.toString().equals(stats.materialUrl)) {
            stats.materialUrl = "";
        }
        stats.adNum = json.optInt(StringDecoder.decodeString(new byte[]{}, 107));
        // The three timings use optLong, so values beyond the int range are kept, and missing keys
        // give 0.
        stats.loadTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 84));
        stats.renderTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 251));
        stats.costTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 176));
        stats.renderType = json.optInt(StringDecoder.decodeString(new byte[]{}, 116));
        stats.loadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 147));
        stats.adStyle = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 85));
    }

    private static JSONObject writeFields(final DrawAdStats stats, JSONObject json) {
        // A null target gets a fresh object; otherwise keys are added to the caller's object,
        // which is also the return value.
        if (json == null) {
            json = new JSONObject();
        }
        if (stats.status != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 243), stats.status);
        }
        // Strings are written only when non-null and non-empty, so the "" stored for a JSON null
        // on read is never emitted.
        if (stats.methodName != null && !stats.methodName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 24), stats.methodName);
        }
        if (stats.materialType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 61), stats.materialType);
        }
        if (stats.materialUrl != null && !stats.materialUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 134), stats.materialUrl);
        }
        if (stats.adNum != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 6), stats.adNum);
        }
        // Example: a loadTime of 0 adds no key while a loadTime of 120 adds one holding 120, so a
        // genuine zero timing cannot be told apart from an unset one in the output.
        if (stats.loadTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 248), stats.loadTime);
        }
        if (stats.renderTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 5), stats.renderTime);
        }
        if (stats.costTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 226), stats.costTime);
        }
        if (stats.renderType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 100), stats.renderType);
        }
        if (stats.loadType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 115), stats.loadType);
        }
        if (stats.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 222), stats.adStyle);
        }
        return json;
    }
}
