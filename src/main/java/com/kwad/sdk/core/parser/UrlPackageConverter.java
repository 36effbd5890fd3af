/*
 * Converts a URLPackage's page number and identity string to and from JSON through casting
 * delegates. The writer drops a zero page and a null or empty identity, and the reader restores
 * those as 0 and "".
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class UrlPackageConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((URLPackage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((URLPackage) model, json);
    }

    private static void readFromJson(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the page key is missing, matching the writer's omission of page 0.
        urlPackage.page = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 16));
        urlPackage.identity = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 38));
        // a JSON null is read back as the text "null"; keep it empty instead
        if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
        }
    }

    private static JSONObject writeToJson(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (urlPackage.page != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 169), urlPackage.page);
        }
        // A null identity is treated the same as an empty one and is left out, so it reads back as
        // "" rather than null.
        if (urlPackage.identity != null && !urlPackage.identity.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 5), urlPackage.identity);
        }
        return json;
    }
}
