/*
 * Maps a PopupCounter's last show time, popup count and close count to JSON and back. parseJson
 * and toJson cast the model and call static helpers. Parsing returns early on null input.
 * Serialization creates an object when none is given and writes each counter only when it is
 * non-zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.popup.PopupCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialBasicInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((PopupCounter) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((PopupCounter) jsonModel, json);
        }
    }

    private static void parseFields(PopupCounter bean, JSONObject json) {
        if (json == null) {
            return;
        }

        bean.lastShowTime = json.optLong(StringDecoder.decode(new byte[]{}, 62));
        // optInt returns 0 for a missing or non-numeric value, so an absent count reads as no
        // popups.
        bean.popupCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 247));
        bean.closeCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 9));
    }

    private static JSONObject toJsonObject(PopupCounter bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Each field is checked on its own, so a counter with only closeCount 2 set writes a
        // single entry.
        if (bean.lastShowTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 200), bean.lastShowTime);
        }
        if (bean.popupCount != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 51), bean.popupCount);
        }
        if (bean.closeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 160), bean.closeCount);
        }
        return json;
    }
}
