/*
 * Reads and writes a ShowCounter's last show time and show count as JSON. The public methods cast
 * the model and call static helpers. Parsing does nothing on a null object. Serialization starts a
 * new object when none is passed and writes only non-zero fields.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.show.ShowCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialDetailInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((ShowCounter) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((ShowCounter) jsonModel, json);
        }
    }

    private static void parseFields(ShowCounter bean, JSONObject json) {
        if (json == null) {
            return;
        }

        bean.lastShowTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 69));
        // Both fields come back as 0 when their keys are missing, since optLong and optInt default
        // to 0.
        bean.showCount = json.optInt(StringDecoder.decode(new byte[]{}, 225));
    }

    private static JSONObject toJsonObject(ShowCounter bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A bean with both fields at 0 adds nothing, so the returned object is unchanged.
        if (bean.lastShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 76), bean.lastShowTime);
        }
        if (bean.showCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 157), bean.showCount);
        }
        return json;
    }
}
