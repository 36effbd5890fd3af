/*
 * Converts a coupon activity configuration model to and from JSON through the SDK's generic
 * JsonParser interface. Both interface methods only cast the model to
 * SdkConfigData.CouponActiveConfig and delegate to private static helpers, so passing any other
 * JsonModel type throws ClassCastException. Reading overwrites every field and replaces the three
 * nested models with fresh TemplateConfig and ActivityInfo instances that parse their own
 * sub-objects. Writing omits numbers equal to zero and strings that are null or empty, but always
 * hands the three nested models to JsonUtils.putJsonModel. Every key comes from a decoder call
 * made at run time instead of a literal.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.internal.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class CouponActiveConfigJsonParser
implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CouponActiveConfigJsonParser.parseCouponActiveConfig((SdkConfigData.CouponActiveConfig)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return CouponActiveConfigJsonParser.buildCouponActiveConfigJson((SdkConfigData.CouponActiveConfig)model, json);
    }

    /**
     * When json is null a new object is created; otherwise the caller's object is filled in place
     * and returned, so keys already in it that are not written here are kept.
     */
    private static JSONObject buildCouponActiveConfigJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Zero counts as unset and is not written; because optInt reads a missing key as 0, an
        // omitted value and a stored 0 read back the same.
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 11), couponActiveConfig.popUpShowTimeSeconds);
        }
        String title = couponActiveConfig.title;
        // Null and "" both count as absent, so a title that parsing normalised to "" is not
        // written back.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 165), couponActiveConfig.title);
        }
        String secondTitle = couponActiveConfig.secondTitle;
        if (secondTitle != null && !secondTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 89), couponActiveConfig.secondTitle);
        }
        String bottomTitle = couponActiveConfig.bottomTitle;
        if (bottomTitle != null && !bottomTitle.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 250), couponActiveConfig.bottomTitle);
        }
        if (couponActiveConfig.videoThreshold != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 75), couponActiveConfig.videoThreshold);
        }
        if (couponActiveConfig.videoSeconds != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 137), couponActiveConfig.videoSeconds);
        }
        // The nested models are passed without a null check, and what happens for a null model is
        // left to JsonUtils.putJsonModel.
        JsonUtils.putJsonModel(result, NativeStringDecoder.decodeString(new byte[]{}, 82), couponActiveConfig.couponOpenConfig);
        JsonUtils.putJsonModel(result, NativeStringDecoder.decodeString(new byte[]{}, 96), couponActiveConfig.couponInfoConfig);
        JsonUtils.putJsonModel(result, NativeStringDecoder.decodeString(new byte[]{}, 42), couponActiveConfig.activityInfo);
        return result;
    }

    /**
     * A null json returns at once and leaves every field, including the nested objects, as it was;
     * otherwise missing keys become 0 or "".
     */
    private static void parseCouponActiveConfig(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        couponActiveConfig.popUpShowTimeSeconds = json.optInt(StringDecoder.decode(new byte[]{}, 159));
        couponActiveConfig.title = json.optString(StringDecoder.decode(new byte[]{}, 157));
        // optString gives the text "null" for a JSON null value, and this comparison maps it to
        // "". A literal string "null" in the input is also turned into "".
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        couponActiveConfig.videoThreshold = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 58));
        couponActiveConfig.videoSeconds = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 64));
        // A fresh TemplateConfig is created even when the sub-object is missing; optJSONObject
        // then yields null, and that null is passed to the nested parseJson.
        couponActiveConfig.couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 38)));
        couponActiveConfig.couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 137)));
        // As with the two template configs, the field is assigned before its own parse runs, so it
        // refers to a new ActivityInfo and not to the earlier instance.
        couponActiveConfig.activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 175)));
    }
}
