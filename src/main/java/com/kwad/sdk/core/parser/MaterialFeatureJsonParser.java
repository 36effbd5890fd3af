/*
 * Reads and writes one material feature of an ad, a flat record of ints, longs and strings. It
 * holds URLs for the material, cover, first frame, blurred background and WebP cover, plus a photo
 * id, duration, size, like and comment counts, a source code and a rule id. Numbers come from
 * optInt/optLong and default to 0, and strings come from optString with the text "null" mapped to
 * "". On write, any field equal to its default is left out, so reading the result back restores
 * the same values.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class MaterialFeatureJsonParser implements JsonParser2 {

    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdMaterialInfo.MaterialFeature) model, json);
    }

    /**
     * Fields are overwritten in declaration order. A null json leaves them all as they were, while
     * a non-null json resets any absent member to 0 or "".
     */
    private static void parseFields(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        if (json == null) {
            return;
        }
        feature.featureType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 97));
        feature.materialUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 9));
        boolean materialUrlIsNull = JSONObject.NULL.toString().equals(feature.materialUrl);
        if (materialUrlIsNull) {
            feature.materialUrl = "";
        }
        // optLong keeps the full 64-bit id; reading it as an int would truncate values above
        // 2147483647.
        feature.photoId = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 198));
        feature.coverUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 52));
        boolean coverUrlIsNull = JSONObject.NULL.toString().equals(feature.coverUrl);
        if (coverUrlIsNull) {
            feature.coverUrl = "";
        }
        // videoDuration, videoWidth, videoHeight and source are ints. org.json coerces a numeric
        // string such as "12" to 12, while text that is not a number gives 0.
        feature.videoDuration = json.optInt(StringDecoder.decodeString(new byte[]{}, 144));
        feature.firstFrame = json.optString(StringDecoder.decodeString(new byte[]{}, 104));
        boolean firstFrameIsNull = JSONObject.NULL.toString().equals(feature.firstFrame);
        if (firstFrameIsNull) {
            feature.firstFrame = "";
        }
        feature.blurBackgroundUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 239));
        boolean blurBackgroundUrlIsNull = JSONObject.NULL.toString().equals(feature.blurBackgroundUrl);
        if (blurBackgroundUrlIsNull) {
            feature.blurBackgroundUrl = "";
        }
        feature.webpCoverUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 65));
        boolean webpCoverUrlIsNull = JSONObject.NULL.toString().equals(feature.webpCoverUrl);
        if (webpCoverUrlIsNull) {
            feature.webpCoverUrl = "";
        }
        feature.videoWidth = json.optInt(StringDecoder.decodeString(new byte[]{}, 136));
        feature.videoHeight = json.optInt(StringDecoder.decodeString(new byte[]{}, 16));
        // likeCount and commentCount are longs, so counts beyond the int range are kept intact.
        feature.likeCount = json.optLong(StringDecoder.decodeString(new byte[]{}, 139));
        feature.commentCount = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 69));
        feature.source = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 18));
        feature.ruleId = json.optString(StringDecoder.decodeString(new byte[]{}, 64));
        boolean ruleIdIsNull = JSONObject.NULL.toString().equals(feature.ruleId);
        // The early return only skips resetting ruleId, the last field read, so it acts like the
        // if-blocks above.
        if (!ruleIdIsNull) {
            return;
        }
        feature.ruleId = "";
    }

    /**
     * Adds members to the given json when it is non-null, otherwise to a new object, and returns
     * whichever object was used.
     */
    private static JSONObject writeFields(AdInfo.AdMaterialInfo.MaterialFeature feature, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (feature.featureType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 232), feature.featureType);
        }
        if ((feature.materialUrl != null) && (!feature.materialUrl.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 139), feature.materialUrl);
        }
        // photoId, likeCount and commentCount are compared against 0L, so a negative value is
        // still non-zero and gets written.
        if (feature.photoId != 0L) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 127), feature.photoId);
        }
        if ((feature.coverUrl != null) && (!feature.coverUrl.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 242), feature.coverUrl);
        }
        if (feature.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 226), feature.videoDuration);
        }
        if ((feature.firstFrame != null) && (!feature.firstFrame.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 184), feature.firstFrame);
        }
        if ((feature.blurBackgroundUrl != null) && (!feature.blurBackgroundUrl.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 50), feature.blurBackgroundUrl);
        }
        if ((feature.webpCoverUrl != null) && (!feature.webpCoverUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), feature.webpCoverUrl);
        }
        if (feature.videoWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 4), feature.videoWidth);
        }
        if (feature.videoHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 50), feature.videoHeight);
        }
        if (feature.likeCount != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 9), feature.likeCount);
        }
        if (feature.commentCount != 0L) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 220), feature.commentCount);
        }
        if (feature.source != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 70), feature.source);
        }
        // Example: a feature with only coverUrl "c.webp" and videoWidth 720 set yields an object
        // with exactly those two members.
        if ((feature.ruleId != null) && (!feature.ruleId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 155), feature.ruleId);
        }
        return json;
    }
}
