/*
 * Converts an AdBid model to and from a JSONObject through the JsonParser2 pair: parseJson copies
 * five keyed values into the model's fields, and toJson writes the non-default ones back out. Both
 * entry points only cast the generic model to AdBid and hand off to a private static helper, so
 * any other JsonModel type fails with a ClassCastException. Every key is obtained at run time from
 * a decoder call.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBidParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseAdBid((AdBid) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildAdBid((AdBid) model, jsonObject);
    }

    /**
     * Leaves the model untouched when given null; otherwise all five fields are overwritten, with
     * absent numeric keys becoming 0 and absent string keys becoming the empty string, because
     * those are the opt getters' fallbacks.
     */
    private static void parseAdBid(AdBid adBid, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBid.creativeId = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 96));
        adBid.ecpm = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 180));
        // optInt truncates a fractional value, so 12.7 is stored as 12, and a numeric string such
        // as "12" is converted as well.
        adBid.bidEcpm = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 214));
        adBid.winNoticeUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 254));
        // optString yields the text "null" for JSON null values; store an empty string instead
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }
        adBid.materialId = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    /**
     * Merges into the caller's object when it is non-null and returns that same object; a fresh
     * one is made only for null. Zero numbers and null or empty strings are skipped, so a model
     * with ecpm 0 produces no key for it, and any key already in the passed object is left as it
     * was.
     */
    private static JSONObject buildAdBid(AdBid adBid, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        long creativeId = adBid.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 36), creativeId);
        }
        long ecpm = adBid.ecpm;
        if (ecpm != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 39), ecpm);
        }
        int bidEcpm = adBid.bidEcpm;
        if (bidEcpm != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 140), bidEcpm);
        }
        String winNoticeUrl = adBid.winNoticeUrl;
        // The null test comes first so a null field is skipped instead of making equals throw a
        // NullPointerException.
        if (winNoticeUrl != null && !winNoticeUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 0), adBid.winNoticeUrl);
        }
        String materialId = adBid.materialId;
        if (materialId != null && !materialId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 196), adBid.materialId);
        }
        return jsonObject;
    }
}
