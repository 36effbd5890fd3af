/*
 * Maps an AdMatrixInfo.StyleComponentInfo to and from JSON. It holds a play card and an end card,
 * each an AdMatrixInfo.ComponentTemplateInfo parsed by its own parseJson, plus a boolean flag. The
 * overrides cast the JsonModel and forward to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class StyleComponentInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((AdMatrixInfo.StyleComponentInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((AdMatrixInfo.StyleComponentInfo) model, json);
    }

    private static void parseJson(final AdMatrixInfo.StyleComponentInfo styleComponentInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // Both card models are replaced with new instances before parsing, so they are never null
        // afterwards; a missing card object passes null to their parseJson.
        styleComponentInfo.playCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
        styleComponentInfo.playCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 22)));
        styleComponentInfo.endCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
        styleComponentInfo.endCardInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 51)));
        // optBoolean gives false when the key is missing or cannot be read as a boolean.
        styleComponentInfo.styleComponentFlag = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 203));
    }

    private static JSONObject toJson(final AdMatrixInfo.StyleComponentInfo styleComponentInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 13), styleComponentInfo.playCardInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 97), styleComponentInfo.endCardInfo);
        // Only a true flag is written, so false and missing look the same, and both read back as
        // false.
        if (styleComponentInfo.styleComponentFlag) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 169), styleComponentInfo.styleComponentFlag);
        }
        return json;
    }
}
