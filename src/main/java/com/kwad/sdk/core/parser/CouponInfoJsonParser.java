/*
 * Maps the nine string fields of CouponInfo, covering display texts and fetch start and end times,
 * to and from JSON through the JsonParser interface. After a cast, each interface method delegates
 * to a private static helper. Reading sets every field with optString, so a missing key or a JSON
 * null ends up as "". Writing skips null or empty strings, so the only values kept through a round
 * trip are non-empty ones. The fetch times are carried as plain text, and no date parsing happens
 * here.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.internal.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class CouponInfoJsonParser
implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CouponInfoJsonParser.parseCouponInfo((CouponInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return CouponInfoJsonParser.buildCouponInfoJson((CouponInfo)model, json);
    }

    /**
     * A null json makes a new object; otherwise the given object is extended in place and
     * returned.
     */
    private static JSONObject buildCouponInfoJson(CouponInfo couponInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        String displayName = couponInfo.displayName;
        // Only non-empty values are written. For example, parsing input without this key leaves
        // displayName as "", and writing then omits the key, so sparse input gives sparse output.
        if (displayName != null && !displayName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 226), couponInfo.displayName);
        }
        String displayTitle = couponInfo.displayTitle;
        if (displayTitle != null && !displayTitle.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 152), couponInfo.displayTitle);
        }
        String displayValue = couponInfo.displayValue;
        if (displayValue != null && !displayValue.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 121), couponInfo.displayValue);
        }
        String displayBase = couponInfo.displayBase;
        if (displayBase != null && !displayBase.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 73), couponInfo.displayBase);
        }
        String displayType = couponInfo.displayType;
        if (displayType != null && !displayType.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 133), couponInfo.displayType);
        }
        String displayActionWords = couponInfo.displayActionWords;
        if (displayActionWords != null && !displayActionWords.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 98), couponInfo.displayActionWords);
        }
        String displayDiscount = couponInfo.displayDiscount;
        if (displayDiscount != null && !displayDiscount.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 98), couponInfo.displayDiscount);
        }
        String startFetchTime = couponInfo.startFetchTime;
        if (startFetchTime != null && !startFetchTime.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 51), couponInfo.startFetchTime);
        }
        String endFetchTime = couponInfo.endFetchTime;
        if (endFetchTime != null && !endFetchTime.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 11), couponInfo.endFetchTime);
        }
        return result;
    }

    /**
     * A null json returns at once and keeps the current values; otherwise all nine fields are
     * overwritten, whether or not their keys are present.
     */
    private static void parseCouponInfo(CouponInfo couponInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" for a missing key and "null" for a JSON null, and the check below
        // maps "null" to "". Parsing therefore never leaves this field, or any other field here,
        // null.
        couponInfo.displayName = json.optString(StringDecoder.decode(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 204));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = json.optString(StringDecoder.decode(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        // Each string field gets the same two steps: read with optString, then replace the text
        // "null" with "".
        couponInfo.displayType = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = json.optString(StringDecoder.decode(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = json.optString(StringDecoder.decode(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
        couponInfo.startFetchTime = json.optString(StringDecoder.decode(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(couponInfo.startFetchTime)) {
            couponInfo.startFetchTime = "";
        }
        // The last field gets the same normalisation, so once parsing completes every field of the
        // model holds a non-null string.
        couponInfo.endFetchTime = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(couponInfo.endFetchTime)) {
            couponInfo.endFetchTime = "";
        }
    }
}
