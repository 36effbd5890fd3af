/*
 * Converts a PhotoInfo.VideoInfo model, holding URLs, duration, size, dimensions and four ratio
 * values, to and from a JSONObject. parse uses optString, optLong, optInt and optDouble, mapping
 * "null" text to "". Two ratios use explicit defaults parsed from decoded strings. toJson skips
 * empty strings and zero numbers for most fields, but always writes the width and height ratios.
 * Casting in the public methods means only this model type is accepted.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class VideoInfoConverter implements JsonParser2 {
    @Override
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        parseVideoInfo((PhotoInfo.VideoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toVideoInfoJson((PhotoInfo.VideoInfo) jsonModel, jsonObject);
    }

    private static void parseVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null source returns early and leaves every field, including the ratio defaults, as
            // they were.
            return;
        }
        videoInfo.videoUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 158));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 10));
        // Size is read as an int, so a value above 2147483647 cannot be held in this field.
        videoInfo.size = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 24));
        videoInfo.width = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 96));
        videoInfo.height = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 178));
        // Without a supplied default, optDouble yields NaN for a missing or non-numeric key, not
        // 0.
        videoInfo.leftRatio = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 155));
        videoInfo.topRatio = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 22));
        // The default is the double parsed from a decoded string. A non-numeric string would throw
        // NumberFormatException here, so the constant must remain a valid number.
        videoInfo.widthRatio = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 177), new Double(StringDecoder.decodeString(new byte[]{}, 101)).doubleValue());
        videoInfo.heightRatio = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 11), new Double(StringDecoder.decodeString(new byte[]{}, 186)).doubleValue());
    }

    private static JSONObject toVideoInfoJson(PhotoInfo.VideoInfo videoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 90), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 247), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 29), videoInfo.firstFrame);
        }
        long duration = videoInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 240), duration);
        }
        int size = videoInfo.size;
        if (size != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 232), size);
        }
        int width = videoInfo.width;
        if (width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 40), width);
        }
        int height = videoInfo.height;
        if (height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 160), height);
        }
        double leftRatio = videoInfo.leftRatio;
        // The comparison uses plain double inequality, so any value other than exactly 0.0 passes,
        // including NaN.
        if (leftRatio != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 190), leftRatio);
        }
        double topRatio = videoInfo.topRatio;
        if (topRatio != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 35), topRatio);
        }
        // The width and height ratios are written without a zero check. Their parse default is not
        // a literal 0, so omitting a zero here would read back as that default instead of zero.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 152), videoInfo.widthRatio);
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 135), videoInfo.heightRatio);
        // Returns the populated object, which is a new one only when the caller passed null.
        return jsonObject;
    }
}
