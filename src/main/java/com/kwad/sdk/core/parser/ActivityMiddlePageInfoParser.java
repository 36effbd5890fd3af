/*
 * Converts an AdMatrixInfo.ActivityMiddlePageInfo to and from JSON through the JsonParser2
 * interface. Its one field is a boolean header-bar flag. Parsing ignores a null object.
 * Serialization fills the given object, or a new one, and writes the flag only when it is true.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            // Passing any other JsonModel subtype throws ClassCastException here.
            parseFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
        }
    }

    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }

        // optBoolean gives false when the key is missing or not a boolean, so an incomplete
        // payload hides the header bar.
        bean.showHeaderBar = json.optBoolean(StringDecoder.decode(new byte[]{}, 161));
    }

    private static JSONObject toJsonObject(AdMatrixInfo.ActivityMiddlePageInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (bean.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 86), bean.showHeaderBar);
        }
        return json;
    }
}
