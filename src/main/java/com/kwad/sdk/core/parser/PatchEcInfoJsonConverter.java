/*
 * Converts a PatchEcInfo model to and from a JSONObject through the JsonParser2 entry points,
 * which cast the JsonModel and delegate to the private static parseFields and buildJson. Every
 * field read here except platformTypeCode is a string. Each string is read with optString and
 * becomes "" when absent or JSON null, while platformTypeCode is read with optInt and becomes 0
 * when absent. buildJson omits null or empty strings and a zero platformTypeCode, writing into the
 * caller's object or a new one. The converter keeps no fields, so nothing carries over between
 * calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.protect.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class PatchEcInfoJsonConverter implements JsonParser2 {
    /**
     * Casting to PatchEcInfo means any other JsonModel throws ClassCastException before parsing
     * starts.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
    }

    /**
     * The model must be a PatchEcInfo. The result is the given JSONObject filled in, or a new one
     * if null was passed.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
    }

    // A JSON null read through optString comes back as the text "null"; such values are stored as "".
    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jsonObject) {
        // A null input returns at once, leaving every field with whatever value it held before.
        if (jsonObject == null) {
            return;
        }
        patchEcInfo.strongStyleItemId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 19));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 237));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        // Prices and commission amounts are kept as text, so no number parsing or rounding happens
        // here. optString turns a numeric JSON value into its text form.
        patchEcInfo.strongStyleItemPrice = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = jsonObject.optString(StringDecoder.decode(new byte[]{}, 208));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = jsonObject.optString(StringDecoder.decode(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        // The link fields follow the same rule as the others: absent or JSON null becomes "",
        // never null.
        patchEcInfo.nebulaKwaiLink = jsonObject.optString(StringDecoder.decode(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, 95));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }
        // This is the only numeric field here. optInt yields 0 for an absent key, which buildJson
        // also treats as unset.
        patchEcInfo.platformTypeCode = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 37));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jsonObject) {
        // Only a null target is replaced. Otherwise the caller's object is written into and
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String strongStyleItemId = patchEcInfo.strongStyleItemId;
        // An empty or null string adds no entry, so the "" that parseFields stores for missing
        // values is never written back.
        if (strongStyleItemId != null && !strongStyleItemId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 105), patchEcInfo.strongStyleItemId);
        }
        String strongStylePicUrl = patchEcInfo.strongStylePicUrl;
        if (strongStylePicUrl != null && !strongStylePicUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 102), patchEcInfo.strongStylePicUrl);
        }
        String strongStyleItemUrl = patchEcInfo.strongStyleItemUrl;
        if (strongStyleItemUrl != null && !strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 173), patchEcInfo.strongStyleItemUrl);
        }
        String strongStyleItemPrice = patchEcInfo.strongStyleItemPrice;
        if (strongStyleItemPrice != null && !strongStyleItemPrice.equals("")) {
            // The price is written as the stored string exactly, with no conversion to a number.
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 122), patchEcInfo.strongStyleItemPrice);
        }
        String strongStylePriceAfterComm = patchEcInfo.strongStylePriceAfterComm;
        if (strongStylePriceAfterComm != null && !strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 117), patchEcInfo.strongStylePriceAfterComm);
        }
        String strongStyleUserCommAmountBuying = patchEcInfo.strongStyleUserCommAmountBuying;
        if (strongStyleUserCommAmountBuying != null && !strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 204), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        String strongStyleUserCommAmountSharing = patchEcInfo.strongStyleUserCommAmountSharing;
        if (strongStyleUserCommAmountSharing != null && !strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 240), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        String nebulaKwaiLink = patchEcInfo.nebulaKwaiLink;
        if (nebulaKwaiLink != null && !nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 53), patchEcInfo.nebulaKwaiLink);
        }
        String linkCode = patchEcInfo.linkCode;
        if (linkCode != null && !linkCode.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 115), patchEcInfo.linkCode);
        }
        int platformTypeCode = patchEcInfo.platformTypeCode;
        // Zero is skipped. For example, platformTypeCode 0 leaves no entry, while 3 writes an
        // entry holding 3.
        if (platformTypeCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 110), platformTypeCode);
        }
        // Returns the same instance it filled, whether that is the caller's object or the one
        // created above.
        return jsonObject;
    }
}
