/*
 * Reads and writes the title string of an AdMatrixInfo.StyleInfo as its JsonParser2, with the
 * overrides casting the JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class StyleInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((AdMatrixInfo.StyleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((AdMatrixInfo.StyleInfo) model, json);
    }

    private static void parseJson(final AdMatrixInfo.StyleInfo styleInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        styleInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 79));
        // The text null, which optString returns for a JSON null, is stored as an empty title, and
        // so is a missing key.
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject toJson(final AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty title produces no key, and the object returned is the one passed in or a
        // new one.
        if (styleInfo.title != null && !"".equals(styleInfo.title)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 59), styleInfo.title);
        }
        return json;
    }
}
