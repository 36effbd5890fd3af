/*
 * Converts a WebViewLoadMsg (a url, an int state, and the strings interval, failReason and
 * costTime) to and from a JSONObject. parseJson and toJson cast the generic model and delegate to
 * private static helpers. Reading fills the fields in place and does nothing for a null source.
 * Writing fills the given object or a new one and returns it, skipping empty strings and a zero
 * state.
 */
package com.kwad.sdk.core.parser;

import com.crypt.strings.decoder.ByteStringDecoder;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewLoadMsgParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((WebViewLoadMsg) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((WebViewLoadMsg) jsonmodel, jsonobject);
    }

    private static void readFields(WebViewLoadMsg webviewloadmsg, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        webviewloadmsg.url = jsonobject.optString(StringDecoder.decode(new byte[] {}, 188));
        // optString returns a JSON null as "null"; it is reset to "" to match a missing key, and
        // interval, failReason and costTime follow the same pattern.
        if (JSONObject.NULL.toString().equals(webviewloadmsg.url)) {
            webviewloadmsg.url = "";
        }
        // state is 0 when the key is missing or not numeric, which is also the value writeFields
        // leaves out.
        webviewloadmsg.state = jsonobject.optInt(StringDecoder.decode(new byte[] {}, 154));
        // interval and costTime are stored as strings; if the source holds a JSON number,
        // optString returns its text form.
        webviewloadmsg.interval = jsonobject.optString(StringDecoder.decode(new byte[] {}, 0));
        if (JSONObject.NULL.toString().equals(webviewloadmsg.interval)) {
            webviewloadmsg.interval = "";
        }
        webviewloadmsg.failReason = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 184));
        if (JSONObject.NULL.toString().equals(webviewloadmsg.failReason)) {
            webviewloadmsg.failReason = "";
        }
        webviewloadmsg.costTime = jsonobject.optString(StringDecoder.decode(new byte[] {}, 58));
        if (JSONObject.NULL.toString().equals(webviewloadmsg.costTime)) {
            webviewloadmsg.costTime = "";
        }
    }

    private static JSONObject writeFields(WebViewLoadMsg webviewloadmsg, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = webviewloadmsg.url;
        // Empty or null strings are not written: a model with url "" and state 0 produces an
        // object without those keys, and reading it back gives "" and 0 again.
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 129), webviewloadmsg.url);
        }
        if (webviewloadmsg.state != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 149), webviewloadmsg.state);
        }
        s = webviewloadmsg.interval;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 81), webviewloadmsg.interval);
        }
        s = webviewloadmsg.failReason;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 31), webviewloadmsg.failReason);
        }
        s = webviewloadmsg.costTime;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 229), webviewloadmsg.costTime);
        }
        return jsonobject;
    }
}
