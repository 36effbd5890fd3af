/*
 * Maps the ABParams model to and from a JSONObject. parseJson and toJson cast the generic
 * JsonModel to ABParams, so passing another model type throws ClassCastException. Both hand off to
 * private helpers that read or write four int fields and one string field, under keys supplied by
 * the two string decoder classes.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ABParamsJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((ABParams) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((ABParams) jsonModel, jsonObject); }

    private static void parseParams(ABParams aBParams, JSONObject jSONObject) {
        // A null object leaves every field as it was instead of resetting it.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric, so absent settings read as 0.
        aBParams.videoBlackAreaClick = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 60));
        aBParams.videoBlackAreaNewStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 16));
        aBParams.drawActionBarTimes = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 209));
        // optString gives "" for a missing key, but a JSON null can come back as the text null, so
        // that text is also turned into "".
        if (JSONObject.NULL.toString().equals(aBParams.drawActionBarTimes)) {
            aBParams.drawActionBarTimes = "";
        }
        aBParams.showVideoAtH5 = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 16));
        aBParams.playableStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 242));
    }

    private static JSONObject toJsonParams(ABParams aBParams, JSONObject jSONObject) {
        // With no target object a new one is created, so the result is never null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = aBParams.videoBlackAreaClick;
        // Zero is treated as unset and its key is left out of the output; for example,
        // playableStyle 0 writes nothing.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 64), i);
        }
        int i2 = aBParams.videoBlackAreaNewStyle;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 166), i2);
        }
        String str = aBParams.drawActionBarTimes;
        // Null and empty strings are likewise omitted from the output.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 104), aBParams.drawActionBarTimes);
        }
        int i3 = aBParams.showVideoAtH5;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 25), i3);
        }
        int i4 = aBParams.playableStyle;
        if (i4 != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 241), i4);
        }
        return jSONObject;
    }
}
