/*
 * Converts StatusHandler.StatusData to and from JSON through its single int status. A missing key
 * reads as 0, and a status of 0 is never written, so the two sides agree on the default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.bridge.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonParser2 {
    private static void readFields(StatusHandler.StatusData statusData, JSONObject jSONObject) {
        // A null source leaves status unchanged.
        if (jSONObject == null) {
            return;
        }
        statusData.status = jSONObject.optInt(StringDecoder.decode(new byte[0], 168));
    }

    private static JSONObject writeFields(StatusHandler.StatusData statusData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, status 0 produces an empty object, and reading that object back sets status
        // to 0 again through optInt's default.
        if (statusData.status != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 217), statusData.status);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusHandler.StatusData)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusHandler.StatusData)jsonModel, jSONObject);
    }
}
