/*
 * Maps the four string fields of a TKAdLiveShopItemInfo (item id, image URL, title and price) to
 * and from a JSON object as its JsonParser2. The overrides cast the JsonModel and forward to
 * private static helpers, so any other model type throws ClassCastException. Every field follows
 * the same rule: a JSON null or a missing key reads as an empty string, and null or empty strings
 * are left out when writing.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TKAdLiveShopItemInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((TKAdLiveShopItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((TKAdLiveShopItemInfo) model, json);
    }

    /**
     * A null object returns at once and keeps any earlier field values.
     */
    private static void parseJson(final TKAdLiveShopItemInfo shopItemInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns the text null for a JSON null, so each field is compared with
        // JSONObject.NULL.toString() and that text is swapped for an empty string.
        shopItemInfo.itemId = json.optString(StringDecoder.decodeString(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(shopItemInfo.itemId)) {
            shopItemInfo.itemId = "";
        }
        shopItemInfo.imageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(shopItemInfo.imageUrl)) {
            shopItemInfo.imageUrl = "";
        }
        shopItemInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 55));
        if (JSONObject.NULL.toString().equals(shopItemInfo.title)) {
            shopItemInfo.title = "";
        }
        shopItemInfo.price = json.optString(StringDecoder.decodeString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(shopItemInfo.price)) {
            shopItemInfo.price = "";
        }
    }

    /**
     * Keys are added to the given object, or to a new one when it is null, and that object is
     * returned; a shop item with only a title set yields a single key.
     */
    private static JSONObject toJson(final TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (shopItemInfo.itemId != null && !"".equals(shopItemInfo.itemId)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 46), shopItemInfo.itemId);
        }
        if (shopItemInfo.imageUrl != null && !"".equals(shopItemInfo.imageUrl)) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 188), shopItemInfo.imageUrl);
        }
        if (shopItemInfo.title != null && !"".equals(shopItemInfo.title)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 222), shopItemInfo.title);
        }
        if (shopItemInfo.price != null && !"".equals(shopItemInfo.price)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 114), shopItemInfo.price);
        }
        return json;
    }
}
