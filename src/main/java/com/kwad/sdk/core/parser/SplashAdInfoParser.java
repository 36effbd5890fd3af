/*
 * Converts a splash ad info model, a daily show count plus a nested style-control model, to and
 * from a JSONObject. The interface methods cast to StatusInfo.SplashAdInfo and delegate to private
 * static helpers, and the nested model parses and serialises itself.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SplashAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSplashAdInfo((StatusInfo.SplashAdInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSplashAdInfo((StatusInfo.SplashAdInfo) model, jsonObject);
    }

    private static void parseSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        splashAdInfo.dailyShowCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 64));
        // The style-control model is replaced on every parse; when the key is missing or not an
        // object, its parseJson is called with null.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 143)));
    }

    private static JSONObject buildSplashAdInfo(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A daily count of 0 is left out, while the nested model is always handed to putJsonModel.
        int dailyShowCount = splashAdInfo.dailyShowCount;
        if (dailyShowCount != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 109), dailyShowCount);
        }
        JsonUtils.putJsonModel(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 227), splashAdInfo.splashStyleControl);
        return jsonObject;
    }
}
