/*
 * Maps the two integers of an EndCardInfo, cardShowPlayCount and cardType, to and from a
 * JSONObject, with parseJson and toJson casting the model and calling the static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class EndCardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.EndCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.EndCardInfo) jsonModel, json);
    }

    private static void parseFields(final AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric key and also coerces numeric strings, so a
        // value of "3" is read as 3.
        endCardInfo.cardShowPlayCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 216));
        endCardInfo.cardType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 100));
    }

    private static JSONObject writeFields(final AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset, so a cardShowPlayCount or cardType of 0 is left out of the
        // output entirely.
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 49), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 164), endCardInfo.cardType);
        }
        return json;
    }
}
