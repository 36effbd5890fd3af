/*
 * Reads and writes the single int visibility field of ViewVisibility through a JSONObject. When
 * reading, a missing or non-numeric value becomes 0; when writing, 0 is left out, so the two sides
 * agree on the default.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.VisibilityHandler.ViewVisibility;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class VisibilityParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel data, JSONObject json) {
        readVisibility((ViewVisibility) data, json);
    }

    @Override
    public final JSONObject toJson(JsonModel data, JSONObject json) {
        return writeVisibility((ViewVisibility) data, json);
    }

    private static void readVisibility(ViewVisibility visibilityInfo, JSONObject json) {
        if (json != null) {
            // A null json leaves the current visibility untouched. An absent key resets it to 0.
            visibilityInfo.visibility = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 20));
        }

    }

    private static JSONObject writeVisibility(ViewVisibility visibilityInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A visibility of 0 adds nothing, so the JSON object may come back empty.
        if (visibilityInfo.visibility != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 165), visibilityInfo.visibility);
        }

        return json;
    }
}
