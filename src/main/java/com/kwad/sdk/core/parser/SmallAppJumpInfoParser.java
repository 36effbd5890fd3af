/*
 * Moves the three string fields of a small-app jump model between the model and a JSONObject. The
 * two interface methods cast to AdInfo.SmallAppJumpInfo and forward to private static helpers.
 * Parsing turns missing or JSON-null values into empty strings, and building writes only non-null,
 * non-empty values into the supplied or a newly created object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SmallAppJumpInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSmallAppJumpInfo((AdInfo.SmallAppJumpInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSmallAppJumpInfo((AdInfo.SmallAppJumpInfo) model, jsonObject);
    }

    /**
     * Returns without change on null input; each field is read on its own, so one missing key does
     * not affect the other two.
     */
    private static void parseSmallAppJumpInfo(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        smallAppJumpInfo.smallAppJumpUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 240));
        // optString yields the text "null" for JSON null values; store an empty string instead
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        // optString converts each value separately, so the null-text check has to be repeated for
        // every field.
        smallAppJumpInfo.originId = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    /**
     * For example, a model whose originId is the empty string and whose other two fields are set
     * adds exactly two keys to a newly created object.
     */
    private static JSONObject buildSmallAppJumpInfo(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String smallAppJumpUrl = smallAppJumpInfo.smallAppJumpUrl;
        if (smallAppJumpUrl != null && !smallAppJumpUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 7), smallAppJumpInfo.smallAppJumpUrl);
        }
        String originId = smallAppJumpInfo.originId;
        if (originId != null && !originId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 65), smallAppJumpInfo.originId);
        }
        String mediaSmallAppId = smallAppJumpInfo.mediaSmallAppId;
        if (mediaSmallAppId != null && !mediaSmallAppId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 233), smallAppJumpInfo.mediaSmallAppId);
        }
        return jsonObject;
    }
}
