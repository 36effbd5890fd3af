/*
 * Converts AdMatrixInfo.MerchantLiveReservationInfo, a group of strings, a counter, flags, a list
 * of URL strings and a nested LiveReservationPlayEndInfo, to and from JSON. Scalar fields are read
 * with opt* defaults and skipped on write while at those defaults. The list and the nested card
 * are always created on read and always handed to JsonUtils on write. The nested card parses
 * itself through its own parseJson and is written through putJsonModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import strings.cipher.runtime.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationInfoConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    private static void parseFromJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        merchantLiveReservationInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 27));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // A missing or non-numeric count reads as 0.
        merchantLiveReservationInfo.bookUserCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 202));
        merchantLiveReservationInfo.liveStartTime = json.optString(StringDecoder.decodeString(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        // optBoolean yields false when the key is absent.
        merchantLiveReservationInfo.displayWeakCard = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 19));
        // The list is replaced with a new empty one before reading, so earlier contents are
        // discarded and the field is non-null even when the input has no array.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 22));
        if (array != null) {
            // Elements are cast to String in array order, so the array must hold only strings; an
            // array of two URLs leaves the list with exactly those two entries.
            for (int i = 0; i < array.length(); i++) {
                merchantLiveReservationInfo.bookUserUrlList.add((String) array.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 86));
        // A new play-end card is created unconditionally and given the nested object, which
        // optJSONObject returns as null when it is missing or not an object.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 97)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    /**
     * Fills the given json, or a new one when null, and returns it.
     */
    private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 73), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 44), merchantLiveReservationInfo.userHeadUrl);
        }
        // A bookUserCount of 0 is left out, as are false flags and null or empty strings in this
        // method.
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 85), merchantLiveReservationInfo.bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 221), merchantLiveReservationInfo.liveStartTime);
        }
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 95), merchantLiveReservationInfo.displayWeakCard);
        }
        // Unlike the scalar fields, the URL list is passed on with no null or emptiness check, so
        // an empty list still reaches putValue.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 132), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 225), merchantLiveReservationInfo.displayBookCount);
        }
        // The play-end card is likewise passed without a check and written by
        // JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 185), merchantLiveReservationInfo.playEndCard);
        return json;
    }
}
