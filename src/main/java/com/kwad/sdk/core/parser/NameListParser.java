/*
 * Fills the items list of a NamedItemListInfo from a JSON array by parsing each element into a new
 * NamedItemInfo, and hands the list to JsonUtils.putValue when writing. The overrides cast the
 * JsonModel and forward to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.NamedItemInfo;
import com.kwad.sdk.report.model.NamedItemListInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NameListParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((NamedItemListInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((NamedItemListInfo) model, json);
    }

    private static void parseJson(final NamedItemListInfo namedItemListInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is looked up, so a missing or non-array entry
        // leaves an empty list rather than stale or null items.
        namedItemListInfo.items = new ArrayList();
        final JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 204));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // One item is added per index, so the list length matches the array; optJSONObject
                // gives null for a non-object element, and that null is passed to parseJson.
                final NamedItemInfo itemInfo = new NamedItemInfo();
                itemInfo.parseJson(array.optJSONObject(i));
                namedItemListInfo.items.add(itemInfo);
            }
        }
    }

    private static JSONObject toJson(final NamedItemListInfo namedItemListInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 167), namedItemListInfo.items);
        return json;
    }
}
