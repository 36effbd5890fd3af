/*
 * Serializes a PopupRecord's last show time and show count to JSON and back. The parser methods
 * cast the model and hand it to static helpers. A null object leaves the bean unchanged on parse
 * and gets replaced by a new object on write.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.interstitial.popup.PopupRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        {
            parseFields((PopupRecord) jsonModel, json);
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        {
            return toJsonObject((PopupRecord) jsonModel, json);
        }
    }

    private static void parseFields(PopupRecord bean, JSONObject json) {
        if (json == null) {
            return;
        }

        // A missing key yields 0 for either field, the same value toJsonObject treats as absent.
        bean.lastShowTime = json.optLong(StringDecoder.decode(new byte[]{}, 42));
        bean.showCount = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 76));
    }

    private static JSONObject toJsonObject(PopupRecord bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero values are skipped. For example, showCount 3 with lastShowTime 0 produces an object
        // holding only the count.
        if (bean.lastShowTime != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 11), bean.lastShowTime);
        }
        if (bean.showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 233), bean.showCount);
        }
        return json;
    }
}
