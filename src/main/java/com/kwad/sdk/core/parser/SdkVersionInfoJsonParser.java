/*
 * Converts a ProbeResult, made of a class-presence flag plus version and channel strings, to and
 * from a JSONObject. The JsonParser2 methods cast the model and delegate to parseFields and
 * buildJson. Keys come from decoder calls, and the two directions share no state.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercialprobe.CommercialProbe.ProbeResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.text.core.impl.StringDecoder;

import org.json.JSONObject;

public final class SdkVersionInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObj) {
        parseFields((ProbeResult) jsonModel, jSONObj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
        return buildJson((ProbeResult) jsonModel, jsonobject);
    }

    /**
     * A null object leaves the result as it was. A missing classExists reads as 0, and a missing
     * or JSON-null string reads as "".
     */
    private static void parseFields(ProbeResult used, JSONObject jsobj) {
        if (jsobj != null) {
            used.classExists = jsobj.optInt(NativeStringDecoder.decodeString(new byte[0], 95));
            used.sdkVersion = jsobj.optString(NativeStringDecoder.decodeString(new byte[0], 194));
            if (JSONObject.NULL.toString().equals(used.sdkVersion)) {
                used.sdkVersion = "";
            }
            used.channel = jsobj.optString(StringDecoder.decodeString(new byte[0], 246));
            if (JSONObject.NULL.toString().equals(used.channel)) {
                used.channel = "";
            }
        }
    }

    private static JSONObject buildJson(ProbeResult used, JSONObject jsobj) {
        String obj = "";
        if (jsobj == null) {
            jsobj = new JSONObject();
        }
        // A classExists of 0 is left out, so only a non-zero flag reaches the output.
        if (used.classExists != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 116), used.classExists);
        }
        // A null or empty sdkVersion or channel is not written, so the returned object holds only
        // the strings that carry a value.
        if (!(used.sdkVersion == null || obj.equals(used.sdkVersion))) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[]{35, 85}, 26), used.sdkVersion);
        }
        if (!(used.channel == null || obj.equals(used.channel))) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 252), used.channel);
        }
        return jsobj;
    }
}
