/*
 * Moves the single name string of NameHandler.NameData between the model and JSON. Parsing turns
 * both a missing key and a JSON null into "". Building writes the name only when it is non-null
 * and non-empty, so null and "" both produce no key.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.reward.bridge.NameHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardNameParser implements JsonConverter {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((NameHandler.NameData) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((NameHandler.NameData) jsonModel, json);
    }

    private static void parseFromJson(NameHandler.NameData data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.name = json.optString(StringDecoder.decodeString(new byte[]{}, 232));
        // optString renders a JSON null as "null", and this turns it back into "".
        if (JSONObject.NULL.toString().equals(data.name)) {
            data.name = "";
        }
    }

    private static JSONObject buildJson(NameHandler.NameData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = data.name;
        // Checking for null first avoids calling equals on a null name.
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 221), data.name);
        }
        return json;
    }
}
