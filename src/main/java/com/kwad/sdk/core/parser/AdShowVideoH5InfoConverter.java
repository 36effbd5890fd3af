/*
 * Converts the video display settings for an H5 page between an AdInfo.AdShowVideoH5Info model and
 * a JSONObject: one page-type int and three boolean flags. The interface methods cast and delegate
 * to static helpers, so other model types throw ClassCastException. Parsing sets the fields in
 * place, and serializing writes only non-default values.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class AdShowVideoH5InfoConverter implements JsonParser2 {

    @Override
    public void parseJson(JsonModel adShowVideoH5Info, JSONObject json) {
        parseShowVideoH5Info((AdInfo.AdShowVideoH5Info) adShowVideoH5Info, json);
    }

    @Override
    public JSONObject toJson(JsonModel showVideoH5Info, JSONObject json) {
        return buildShowVideoH5Json((AdInfo.AdShowVideoH5Info) showVideoH5Info, json);
    }

    private static void parseShowVideoH5Info(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        // With no source object, all four fields keep their current values.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key. optBoolean gives false unless the value
        // is a boolean or the string "true" in any letter case.
        adShowVideoH5Info.showPageType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 227));
        adShowVideoH5Info.videoAutoLoopAtH5 = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 189));
        adShowVideoH5Info.videoMutedAtH5 = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 105));
        adShowVideoH5Info.videoClickAtH5 = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 208));
    }

    private static JSONObject buildShowVideoH5Json(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero and false are omitted, so a model with all defaults leaves the passed object
        // unchanged, or returns an empty new one when null was given.
        if (adShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 100), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 107), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 38), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 132), adShowVideoH5Info.videoClickAtH5);
        }
        return json;
    }
}
