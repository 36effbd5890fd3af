/*
 * Reads and writes the width and height of AdInfo.MaterialSize as JSON integers, with the public
 * JsonParser2 methods casting and forwarding to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MaterialSizeConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdInfo.MaterialSize) jsonModel, json);
    }

    private static void parseFromJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for an absent or non-numeric value, so a missing dimension reads as 0
        // rather than failing.
        materialSize.width = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 181));
        materialSize.height = json.optInt(StringDecoder.decodeString(new byte[]{}, 213));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.MaterialSize) jsonModel, json);
    }

    private static JSONObject toJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A dimension of 0 is omitted on write; for example width 0 and height 480 produce a JSON
        // object with a single entry holding 480.
        if (materialSize.width != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 202), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 47), materialSize.height);
        }
        return json;
    }
}
