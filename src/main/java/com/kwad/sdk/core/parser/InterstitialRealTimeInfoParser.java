/*
 * Converts an InterstitialRealTimeInfo's render type, monitor index and material URL to and from
 * JSON. parseJson and toJson cast the model and defer to static helpers. Parsing normalizes a
 * missing or null URL to an empty string. Serialization writes only non-zero numbers and non-empty
 * URLs, into the given object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((InterstitialRealTimeInfo) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((InterstitialRealTimeInfo) jsonModel, json);
        }
    }

    private static void parseFields(InterstitialRealTimeInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }

        // optLong returns 0 when either numeric key is missing or not numeric.
        bean.renderType = json.optLong(StringDecoder.decode(new byte[]{}, 12));
        bean.monitorIndex = json.optLong(StringDecoder.decode(new byte[]{}, 178));
        // optString returns an empty string when the key is missing, but returns literal text for
        // a JSON null.
        bean.materialUrl = json.optString(StringDecoder.decode(new byte[]{}, 88));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(bean.materialUrl)) {
            // Mapping that text to empty means toJsonObject skips it instead of writing the word
            // "null" back.
            bean.materialUrl = "";
        }
    }

    private static JSONObject toJsonObject(InterstitialRealTimeInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (bean.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 74), bean.renderType);
        }
        if (bean.monitorIndex != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 49), bean.monitorIndex);
        }
        // Both null and empty URLs are left out, which matches how parseFields represents a
        // missing URL.
        if (bean.materialUrl != null && !bean.materialUrl.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 180), bean.materialUrl);
        }
        return json;
    }
}
