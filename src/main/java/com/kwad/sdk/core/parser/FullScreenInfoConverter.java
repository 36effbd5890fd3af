/*
 * Wraps the single nested AdInteractionInfo of an AdMatrixInfo.FullScreenInfo, handing its reading
 * to that model's own parseJson and its writing to JsonUtils.putModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.strings.decoder.primary.StringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }

    private static void parseFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each non-null parse replaces any existing AdInteractionInfo with a new one.
        // optJSONObject gives null when the key is absent or not an object, and that null is
        // passed on to parseJson.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 170)));
    }

    private static JSONObject writeFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model is put unconditionally, with no null check here.
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 255), fullScreenInfo.interactionInfo);
        return json;
    }
}
