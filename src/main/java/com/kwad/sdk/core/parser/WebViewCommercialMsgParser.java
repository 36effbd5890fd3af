/*
 * Converts a WebViewCommercialMsg to and from a JSONObject: five string fields, two nested JSON
 * objects (msg and extraParam) and a double rate. The JsonParser2 methods cast the generic model
 * and delegate to private static helpers. readFields overwrites each field from the source and
 * leaves the model alone when the source is null. writeFields adds fields to the given object, or
 * a new one, and returns it. Strings and rate are omitted at their empty or zero values, while the
 * two nested objects are passed to putValue every time.
 */
package com.kwad.sdk.core.parser;

import com.crypt.strings.decoder.ByteStringDecoder;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((WebViewCommercialMsg) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((WebViewCommercialMsg) jsonmodel, jsonobject);
    }

    private static void readFields(WebViewCommercialMsg webviewcommercialmsg, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        webviewcommercialmsg.category = jsonobject.optString(StringDecoder.decode(new byte[] {}, 162));
        // optString returns "null" for a JSON null, and this turns it into "", as a missing key
        // already is; tag, primaryKey, eventId and suffixRatio follow the same pattern.
        if (JSONObject.NULL.toString().equals(webviewcommercialmsg.category)) {
            webviewcommercialmsg.category = "";
        }
        webviewcommercialmsg.tag = jsonobject.optString(StringDecoder.decode(new byte[] {}, 12));
        if (JSONObject.NULL.toString().equals(webviewcommercialmsg.tag)) {
            webviewcommercialmsg.tag = "";
        }
        webviewcommercialmsg.primaryKey = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 51));
        if (JSONObject.NULL.toString().equals(webviewcommercialmsg.primaryKey)) {
            webviewcommercialmsg.primaryKey = "";
        }
        // optJSONObject yields null when the key is absent or its value is not an object, so msg
        // and extraParam can be null after parsing.
        webviewcommercialmsg.msg = jsonobject.optJSONObject(ByteStringDecoder.decodeString(new byte[] {}, 29));
        webviewcommercialmsg.extraParam = jsonobject.optJSONObject(ByteStringDecoder.decodeString(new byte[] {}, 157));
        webviewcommercialmsg.eventId = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 18));
        if (JSONObject.NULL.toString().equals(webviewcommercialmsg.eventId)) {
            webviewcommercialmsg.eventId = "";
        }
        // optDouble defaults to NaN, not 0, for a missing or non-numeric key.
        webviewcommercialmsg.rate = jsonobject.optDouble(ByteStringDecoder.decodeString(new byte[] {}, 198));
        webviewcommercialmsg.suffixRatio = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 195));
        if (JSONObject.NULL.toString().equals(webviewcommercialmsg.suffixRatio)) {
            webviewcommercialmsg.suffixRatio = "";
        }
    }

    private static JSONObject writeFields(WebViewCommercialMsg webviewcommercialmsg, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = webviewcommercialmsg.category;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 28), webviewcommercialmsg.category);
        }
        s = webviewcommercialmsg.tag;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 55), webviewcommercialmsg.tag);
        }
        s = webviewcommercialmsg.primaryKey;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 250), webviewcommercialmsg.primaryKey);
        }
        // msg and extraParam go to putValue with no null check, so how a null nested object is
        // stored is up to putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 44), webviewcommercialmsg.msg);
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 5), webviewcommercialmsg.extraParam);
        s = webviewcommercialmsg.eventId;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 166), webviewcommercialmsg.eventId);
        }
        // This check does not exclude NaN: NaN != 0.0 is true, so a rate read from a missing key
        // reaches putValue.
        if (webviewcommercialmsg.rate != 0.0D) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 116), webviewcommercialmsg.rate);
        }
        s = webviewcommercialmsg.suffixRatio;
        // suffixRatio is kept as a string, written only when non-empty and read back as "" when
        // absent.
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 125), webviewcommercialmsg.suffixRatio);
        }
        return jsonobject;
    }
}
