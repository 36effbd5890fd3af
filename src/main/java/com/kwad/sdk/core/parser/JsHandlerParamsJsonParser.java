/*
 * Converts JsHandlerParams (a boolean flag, a text, an int value and a nested WebViewDetailInfo)
 * to and from JSON through the JsonParser interface, delegating after a cast. Writing omits false,
 * empty text and zero, because parsing turns a missing key into exactly those defaults. The nested
 * detail info is always written and is recreated on every non-null parse.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.template.WebViewDetailInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.internal.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser
implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        JsHandlerParamsJsonParser.parseJsHandlerParams((JsHandlerParams)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return JsHandlerParamsJsonParser.buildJsHandlerParamsJson((JsHandlerParams)model, json);
    }

    /**
     * A null json makes a new object; otherwise the caller's object is filled in place and
     * returned.
     */
    private static JSONObject buildJsHandlerParamsJson(JsHandlerParams jsHandlerParams, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Only true is written, since optBoolean reads a missing key as false.
        if (jsHandlerParams.flag) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 237), jsHandlerParams.flag);
        }
        String text = jsHandlerParams.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 91), jsHandlerParams.text);
        }
        // Zero is omitted because optInt reads an absent key back as 0.
        if (jsHandlerParams.value != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 179), jsHandlerParams.value);
        }
        // The detail info is passed with no null check; the helper decides what to do with a null
        // model.
        JsonUtils.putJsonModel(result, NativeStringDecoder.decodeString(new byte[]{}, 15), jsHandlerParams.detailInfo);
        return result;
    }

    /**
     * A null json returns at once and leaves all four fields, including detailInfo, as they were.
     */
    private static void parseJsHandlerParams(JsHandlerParams jsHandlerParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsHandlerParams.flag = json.optBoolean(StringDecoder.decode(new byte[]{}, 9));
        jsHandlerParams.text = json.optString(StringDecoder.decode(new byte[]{}, 88));
        // The text "null" that optString gives for a JSON null is turned into "" so it is not
        // written back.
        if (JSONObject.NULL.toString().equals(jsHandlerParams.text)) {
            jsHandlerParams.text = "";
        }
        jsHandlerParams.value = json.optInt(StringDecoder.decode(new byte[]{}, 7));
        // A new WebViewDetailInfo is always created, and its parseJson receives null when the
        // sub-object is missing.
        jsHandlerParams.detailInfo = new WebViewDetailInfo();
        jsHandlerParams.detailInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 159)));
    }
}
