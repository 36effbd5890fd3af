/*
 * Maps an AdProductInfo model to and from a JSONObject: display strings, a coupon list and a
 * nested spike model. The interface methods cast the generic model and hand off to static helpers,
 * so passing another JsonModel type throws ClassCastException. Parsing overwrites fields on the
 * model it is given and builds child models by calling their own parseJson. Serializing writes
 * into the supplied object, or a new one when it is null, and returns it. Blank strings are
 * dropped on the way out.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoConverter implements JsonParser2 {

    @Override
    public void parseJson(JsonModel adProductInfo, JSONObject json) {
        parseProductInfo((AdProductInfo) adProductInfo, json);
    }

    @Override
    public JSONObject toJson(JsonModel productInfo, JSONObject json) {
        return buildProductJson((AdProductInfo) productInfo, json);
    }

    private static void parseProductInfo(AdProductInfo adProductInfo, JSONObject json) {
        // With no source object the method returns early, and every field, including couponList
        // and seckillInfo, keeps its previous value.
        if (json == null) {
            return;
        }
        adProductInfo.icon = json.optString(StringDecoder.decodeString(new byte[]{}, 223));
        // optString turns a JSON null into the four-character text "null", so {key: null} would
        // otherwise set icon to "null". Each string field below gets the same mapping to "".
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = json.optString(StringDecoder.decodeString(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The list is replaced before reading. A missing or non-array key therefore yields an
        // empty list, never null, and coupons from an earlier parse are discarded.
        adProductInfo.couponList = new ArrayList();
        JSONArray couponArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 92));
        if (couponArray != null) {
            for (int i = 0; i < couponArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // optJSONObject gives null for an element that is not an object, yet a CouponInfo
                // is still added. Three array elements always produce three entries, in array
                // order.
                couponInfo.parseJson(couponArray.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = json.optString(StringDecoder.decodeString(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // A new SpikeInfo is assigned on every successful parse. optJSONObject passes null to it
        // when the key is absent or not an object.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 21)));
    }

    private static JSONObject buildProductJson(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings that are null or empty are skipped rather than written, which mirrors the ""
        // default that parsing applies.
        if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 51), adProductInfo.icon);
        }
        if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 254), adProductInfo.name);
        }
        if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 0), adProductInfo.price);
        }
        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 117), adProductInfo.originPrice);
        }
        // Unlike the string fields, the coupon list is written without any emptiness check. How
        // the list is encoded is up to JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 110), adProductInfo.couponList);
        if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 29), adProductInfo.volume);
        }
        if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 247), adProductInfo.rating);
        }
        // The spike model is written through putJsonModel, which receives the model object rather
        // than a primitive value.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 236), adProductInfo.seckillInfo);
        return json;
    }
}
