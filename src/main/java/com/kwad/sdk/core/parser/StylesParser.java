/*
 * Fills the templateList of an AdMatrixInfo.Styles from a JSON array of
 * AdMatrixInfo.MatrixTemplate objects and hands that list to JsonUtils.putValue when writing. The
 * overrides cast the JsonModel to Styles and delegate to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((AdMatrixInfo.Styles) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((AdMatrixInfo.Styles) model, json);
    }

    private static void parseJson(final AdMatrixInfo.Styles styles, final JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before reading, so a missing array leaves an empty list. Every
        // index adds a new template, and a non-object element reaches its parseJson as null; for
        // example, a three-element array always yields three templates.
        styles.templateList = new ArrayList();
        final JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 27));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                final AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(array.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject toJson(final AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 102), styles.templateList);
        return json;
    }
}
