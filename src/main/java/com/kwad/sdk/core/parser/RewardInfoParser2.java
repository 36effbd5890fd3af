/*
 * Copies the value string of a RewardVerifyJsHandler VerifyResult to and from a JSONObject.
 * fromJson maps a missing key or the text "null" to the empty string. toJson writes the value only
 * when it is non-null and non-empty.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class RewardInfoParser2 implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.components.ad.reward.state.RewardVerifyJsHandler.VerifyResult verifyResult = (com.kwad.components.ad.reward.state.RewardVerifyJsHandler.VerifyResult) jsonModel;
        // A null source leaves the result's value unchanged.
        if (jsonObject == null) {
            return;
        }
        verifyResult.value = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(verifyResult.value)) {
            verifyResult.value = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.components.ad.reward.state.RewardVerifyJsHandler.VerifyResult verifyResult = (com.kwad.components.ad.reward.state.RewardVerifyJsHandler.VerifyResult) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty value produces no entry, and reading it back yields "".
        if (!(verifyResult.value == null || verifyResult.value.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 44), verifyResult.value);
        }
        return jsonObject;
    }
}
