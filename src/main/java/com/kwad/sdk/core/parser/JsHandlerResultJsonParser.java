/*
 * Maps the single payload string of a SaveRequest to and from a JSONObject. The JsonParser2
 * methods cast the model and delegate to parseFields and buildJson.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.bridge.LocalFileSaveHandler.SaveRequest;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.text.core.impl.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerResultJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObj) {
        parseFields((SaveRequest) jsonModel, jSONObj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
        return buildJson((SaveRequest) jsonModel, jsonobject);
    }

    /**
     * A null object leaves payload unchanged. A missing key gives "", and a JSON null, which
     * optString reports as "null", is also reset to "".
     */
    private static void parseFields(SaveRequest baseRequest, JSONObject jsobj) {
        if (jsobj != null) {
            baseRequest.payload = jsobj.optString(StringDecoder.decodeString(new byte[0], 113));
            if (JSONObject.NULL.toString().equals(baseRequest.payload)) {
                baseRequest.payload = "";
            }
        }
    }

    /**
     * Writes payload only when it is neither null nor "", so an empty request serialises to the
     * passed object unchanged, or to {} when none was passed.
     */
    private static JSONObject buildJson(SaveRequest baseRequest, JSONObject jsobj) {
        String obj = "";
        if (jsobj == null) {
            jsobj = new JSONObject();
        }
        if (!(baseRequest.payload == null || obj.equals(baseRequest.payload))) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 3), baseRequest.payload);
        }
        return jsobj;
    }
}
