/*
 * Translates a webview result between its model and JSON: a result code, an error message and a
 * nested rectangle parsed by WebViewRect itself. Reading fills the fields from optInt/optString
 * and maps the text "null" to "". Writing adds the code and message only when they are non-zero or
 * non-empty, and always hands the rectangle to JsonUtils.putObject.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handler.template.WebViewDetailInfo;
import com.kwad.sdk.core.webview.handler.template.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewResultJsonParser implements JsonParser2 {

    @Override
    public final void readJson(JsonModel model, JSONObject json) {
        parseFields((WebViewDetailInfo) model, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewDetailInfo) model, json);
    }

    private static void parseFields(WebViewDetailInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.resultCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 255));
        info.errorMsg = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 168));
        boolean errorMsgIsNull = JSONObject.NULL.toString().equals(info.errorMsg);
        if (errorMsgIsNull) {
            info.errorMsg = "";
        }
        // A fresh WebViewRect replaces any earlier one on each read. When the member is missing or
        // not an object, optJSONObject returns null and the rect receives that null.
        info.rect = new WebViewRect();
        info.rect.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 197)));
    }

    private static JSONObject writeFields(WebViewDetailInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A resultCode of 0 is omitted, and reading the absent key gives 0 back, so the value
        // survives a round trip.
        if (info.resultCode != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 143), info.resultCode);
        }
        if ((info.errorMsg != null) && (!info.errorMsg.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 34), info.errorMsg);
        }
        JsonUtils.putObject(json, NativeStringDecoder.decodeString(new byte[]{}, 198), info.rect);
        return json;
    }
}
