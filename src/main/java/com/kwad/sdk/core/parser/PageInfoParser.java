/*
 * Reads and writes the single integer pageType of a PageInfo, casting the generic model before
 * delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((PageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((PageInfo) jsonModel, json);
    }

    private static void readFields(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent or non-numeric value reads as 0.
        pageInfo.pageType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 27));
    }

    private static JSONObject writeFields(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 is omitted to match the read default, so pageType 0 round-trips as a missing key.
        if (pageInfo.pageType != 0) {
            // The key comes from its own decode call, separate from the one in readFields.
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 205), pageInfo.pageType);
        }
        return json;
    }
}
