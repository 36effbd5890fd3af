/*
 * Converts an AdMatrixInfo.InterstitialCardInfo, which holds two nested models and a boolean, to
 * and from JSON. Parsing builds new nested objects and lets each parse its own sub-object.
 * Serialization writes all three fields unconditionally, into the given object or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialCardInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((AdMatrixInfo.InterstitialCardInfo) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((AdMatrixInfo.InterstitialCardInfo) jsonModel, json);
        }
    }

    private static void parseFields(AdMatrixInfo.InterstitialCardInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }

        // New nested models are created on every parse, replacing any earlier ones. optJSONObject
        // gives null when the key is missing or not an object, and that value goes straight to
        // parseJson.
        bean.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        bean.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 90)));

        bean.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        bean.cycleAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 255)));
        // The fallback comes from the Boolean(String) constructor on a decoded string. It yields
        // true only for text equal to "true" ignoring case, and any other text, including null,
        // yields false.
        bean.closeAfterClick = json.optBoolean(StringDecoder.decode(new byte[]{}, 157), new Boolean(StringDecoder.decode(new byte[]{}, 117)).booleanValue());
    }

    private static JSONObject toJsonObject(AdMatrixInfo.InterstitialCardInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Unlike the other parsers here, this one applies no default-value check, so every field
        // is written whatever its value.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 123), bean.interactionInfo);

        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 39), bean.cycleAggregateInfo);

        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 240), bean.closeAfterClick);

        return json;
    }
}
