/*
 * Maps an aggregate-ad info model to and from a flat JSON object holding one integer and two
 * strings. readJson and writeJson cast the model and pass it to static helpers, which read or
 * write the model's public fields in place.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdAggregateInfoJsonParser implements JsonParser2 {

    /**
     * The cast throws ClassCastException when the model is not an AdAggregateInfo. A null json
     * leaves every field untouched.
     */
    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.AdAggregateInfo) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdAggregateInfo) model, json);
    }

    private static void parseFields(AdInfo.AdAggregateInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.aggregateAdType = json.optInt(StringDecoder.decodeString(new byte[]{}, 167));
        info.upperTab = json.optString(StringDecoder.decodeString(new byte[]{}, 212));
        // optString yields the text "null" for an explicit JSON null, so this turns that value,
        // and a literal "null" string, into "".
        boolean upperTabIsNull = JSONObject.NULL.toString().equals(info.upperTab);
        if (upperTabIsNull) {
            info.upperTab = "";
        }
        info.hotTagUrl = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 167));
        boolean hotTagUrlIsNull = JSONObject.NULL.toString().equals(info.hotTagUrl);
        // The early return only skips the final reset, so it behaves like the if-block used for
        // upperTab.
        if (!hotTagUrlIsNull) {
            return;
        }
        info.hotTagUrl = "";
    }

    private static JSONObject writeFields(AdInfo.AdAggregateInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero and empty values are left out. This still round-trips, because a missing key reads
        // back as 0 or "".
        if (info.aggregateAdType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 217), info.aggregateAdType);
        }
        if ((info.upperTab != null) && (!info.upperTab.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 6), info.upperTab);
        }
        if ((info.hotTagUrl != null) && (!info.hotTagUrl.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 102), info.hotTagUrl);
        }
        return json;
    }
}
