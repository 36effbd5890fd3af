/*
 * Reads and writes four end-card settings of a splash model, two ints and two booleans, against a
 * JSONObject. Unlike the sibling parsers, reading supplies fallbacks of its own for absent keys,
 * and writing emits all four values with no zero or false check. The interface methods cast to
 * AdMatrixInfo.SplashEndCardTKInfo and delegate to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SplashEndCardTKInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSplashEndCardTKInfo((AdMatrixInfo.SplashEndCardTKInfo) model, jsonObject);
    }

    private static void parseSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // defaults are parsed from decoded string literals
        splashEndCardTKInfo.endCardCountDaily = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 49), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 87)).intValue());
        // Each fallback is evaluated before optInt runs, even when the key is present, and new
        // Integer throws NumberFormatException if the decoded text is not a decimal int.
        splashEndCardTKInfo.endCardShowSecond = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 220), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 169)).intValue());
        // new Boolean yields true only for the text "true" in any letter case and false for
        // anything else; optBoolean also accepts a stored string "true" or "false" and otherwise
        // uses that fallback.
        splashEndCardTKInfo.endCardFullScreenClick = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 134), new Boolean(NativeStringDecoder.decodeString(new byte[]{}, 111)).booleanValue());
        splashEndCardTKInfo.endCardShowCountDown = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 82), new Boolean(NativeStringDecoder.decodeString(new byte[]{}, 152)).booleanValue());
    }

    /**
     * Nothing is skipped: a model with endCardShowSecond 0 and endCardShowCountDown false still
     * has putValue called for both, so all four fields are offered to the returned object.
     */
    private static JSONObject buildSplashEndCardTKInfo(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 20), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 82), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 21), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 77), splashEndCardTKInfo.endCardShowCountDown);
        return jsonObject;
    }
}
