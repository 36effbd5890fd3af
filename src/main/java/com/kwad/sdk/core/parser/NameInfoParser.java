/*
 * Reads the name and value strings of a NamedItemInfo from a JSON object and writes them back,
 * with the overrides casting the JsonModel to NamedItemInfo and delegating to private static
 * helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.NamedItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class NameInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((NamedItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((NamedItemInfo) model, json);
    }

    private static void parseJson(final NamedItemInfo namedItemInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        namedItemInfo.name = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 78));
        // optString renders a JSON null as the text null, so that text is replaced with an empty
        // string, whether it came from a null or from a real string.
        if (JSONObject.NULL.toString().equals(namedItemInfo.name)) {
            namedItemInfo.name = "";
        }
        namedItemInfo.value = json.optString(StringDecoder.decodeString(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(namedItemInfo.value)) {
            namedItemInfo.value = "";
        }
    }

    /**
     * Adds to the given object, or to a new one when it is null, and returns it; null or empty
     * fields are skipped, so a field set to empty produces no key at all.
     */
    private static JSONObject toJson(final NamedItemInfo namedItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (namedItemInfo.name != null && !"".equals(namedItemInfo.name)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 4), namedItemInfo.name);
        }
        if (namedItemInfo.value != null && !"".equals(namedItemInfo.value)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 240), namedItemInfo.value);
        }
        return json;
    }
}
