/*
 * Converts a page style model, holding an int ad style and an int page type, to and from a
 * JSONObject. The JsonParser2 methods cast the model and delegate to static helpers. parseFields
 * overwrites both ints, and buildJson adds each non-zero one to the supplied or a new object and
 * returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class PageStyleJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((com.kwad.components.core.page.model.PageStyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.components.core.page.model.PageStyleInfo) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.components.core.page.model.PageStyleInfo styleInfo, JSONObject jsonObject) {

        // If the JSON is null, both ints stay as they were.
        if (jsonObject == null)
            return;

        // A missing or non-numeric entry becomes 0 through optInt.
        styleInfo.adStyle = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 8));
        styleInfo.pageType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 61));
    }

    private static JSONObject buildJson(com.kwad.components.core.page.model.PageStyleInfo styleInfo, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // 0 is treated as no value, so a model with both fields at 0 produces no entries.
        if (styleInfo.adStyle != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 99), styleInfo.adStyle);

        if (styleInfo.pageType != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 174), styleInfo.pageType);

        return jsonObject;
    }

}
