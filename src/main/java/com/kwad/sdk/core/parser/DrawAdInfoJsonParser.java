/*
 * Copies the single forcedWatch flag of a DrawAdInfo between the model and a JSONObject, with
 * parseJson and toJson casting the model before calling the static helpers, which fill the given
 * object or a new one when it is null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DrawAdInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    private static void parseFields(final AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is missing or not a boolean, so absent input means
        // the flag stays off.
        drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 41));
    }

    private static JSONObject writeFields(final AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a false flag produces no key at all.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 115), drawAdInfo.forcedWatch);
        }
        return json;
    }
}
