/*
 * Converts a WebViewConfigModel's single int field, mode, to and from JSON, reading it with a
 * default of 0 and writing it only when it is nonzero.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.WebViewConfigHandler.WebViewConfigModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewConfigParser implements JsonParser2 {

    private static void parseFields(WebViewConfigModel webViewConfigModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            // An absent or non-numeric value leaves mode at 0.
            webViewConfigModel.mode = jSONObject.optInt(StringDecoder.decode(new byte[0], 148));
        }
    }

    private static JSONObject buildJson(WebViewConfigModel webViewConfigModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target is replaced by a new object, which is returned.
            jSONObject = new JSONObject();
        }
        // A mode of 0 writes no key, so zero and absent look the same to a reader.
        if (webViewConfigModel.mode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 230), webViewConfigModel.mode);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((WebViewConfigModel) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((WebViewConfigModel) object, jSONObject);
    }
}
