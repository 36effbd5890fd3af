/*
 * Maps the two integer type codes of a bottom banner to and from JSON. The public methods cast the
 * model and delegate to a private reader and writer. Reading changes the model in place, and
 * writing fills the given JSONObject or a new one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric key, which matches the writer leaving out
        // zero values. For example, bannerAdType 0 is not written and reads back as 0.
        bottomBannerInfo.bannerSizeType = json.optInt(NativeStringDecoder.decode(new byte[0], 216));
        bottomBannerInfo.bannerAdType = json.optInt(NativeStringDecoder.decode(new byte[0], 227));
    }

    private static JSONObject writeFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int i = bottomBannerInfo.bannerSizeType;
        if (i != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 134), i);
        }
        int i2 = bottomBannerInfo.bannerAdType;
        if (i2 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 70), i2);
        }
        return json;
    }
}
