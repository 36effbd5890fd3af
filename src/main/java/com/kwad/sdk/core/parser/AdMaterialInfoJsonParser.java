/*
 * Copies an ad's material info (type, voice flag, a list of features and a derivative type) to and
 * from a JSONObject. parseJson and toJson cast the JsonModel to AdInfo.AdMaterialInfo and delegate
 * to static helpers. Reading builds one MaterialFeature per array element and lets each feature
 * parse its own object. Writing stores the feature list as a whole and skips the derivative type
 * when it is zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // When the key is missing or not an int, the fallback is parsed from a decoded string on
        // each read.
        adMaterialInfo.materialType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 33), new Integer(NativeStringDecoder.decodeString(new byte[]{-78}, 12)).intValue());
        adMaterialInfo.videoVoice = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 174), new Boolean(StringDecoder.decodeString(new byte[]{}, 14)).booleanValue());
        // The list is replaced on every read with a non-null JSON. Earlier features are dropped,
        // and an absent array leaves an empty list rather than null.
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 231));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject returns null for an element that is not an object, and that
                // feature is still added to the list. The list length therefore always equals the
                // array length.
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        // There is no fallback here, so a missing key reads as 0.
        adMaterialInfo.derivativeMaterialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 112));
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 225), adMaterialInfo.materialType);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 27), adMaterialInfo.videoVoice);
        // The list is written even when empty, and JsonUtils handles its element conversion.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 26), adMaterialInfo.materialFeatureList);
        // Zero is treated as unset and is not written.
        if (adMaterialInfo.derivativeMaterialType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 222), adMaterialInfo.derivativeMaterialType);
        }
        return jSONObject;
    }
}
