/*
 * Converts an SDKInitMsg between its timing, status, count and build fields and a JSONObject.
 * parseJson and toJson cast the model and delegate to the private static parseFields and
 * buildJson. The decoded key names used for reading and writing each field are produced by
 * separate decoder calls. Most numeric fields follow the rule that 0 means unset. initStatus is
 * the exception: it has a non-zero fallback on read and is written on every call.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.text.core.impl.StringDecoder;

import org.json.JSONObject;

public final class SdkInitMsgJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObj) {
        parseFields((SDKInitMsg) jsonModel, jSONObj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonobject) {
        return buildJson((SDKInitMsg) jsonModel, jsonobject);
    }

    private static void parseFields(SDKInitMsg inid, JSONObject jsobj) {
        if (jsobj != null) {
            // optLong returns 0 when the key is absent, so the two durations read as 0 for a
            // message that lacks them.
            inid.launchIntervalTime = jsobj.optLong(NativeStringDecoder.decodeString(new byte[0], 39));
            inid.totalDurationTime = jsobj.optLong(NativeStringDecoder.decodeString(new byte[0], 122));
            // The fallback for a missing initStatus comes from parsing a decoded string into an
            // Integer, so unlike the other int fields its default need not be 0.
            inid.initStatus = jsobj.optInt(StringDecoder.decodeString(new byte[0], 156), (new Integer(StringDecoder.decodeString(new byte[0], 237)))
                    .intValue());
            inid.errorReason = jsobj.optString(NativeStringDecoder.decodeString(new byte[0], 138));
            // optString reports a JSON null as "null", which is reset to "" so that buildJson
            // later skips errorReason.
            if (JSONObject.NULL.toString().equals(inid.errorReason)) {
                inid.errorReason = "";
            }
            inid.initCount = jsobj.optInt(NativeStringDecoder.decodeString(new byte[0], 212));
            inid.initProcess = jsobj.optInt(StringDecoder.decodeString(new byte[0], 8));
            inid.initThread = jsobj.optInt(StringDecoder.decodeString(new byte[0], 18));
            inid.intDynamicSDK = jsobj.optInt(StringDecoder.decodeString(new byte[0], 15));
            inid.intBuildNumber = jsobj.optInt(StringDecoder.decodeString(new byte[0], 81));
        }
    }

    /**
     * Fills the given object, or a new one when it is null, and returns it, adding a key only for
     * a non-zero number or a non-empty string.
     */
    private static JSONObject buildJson(SDKInitMsg inid, JSONObject jsobj) {
        String obj = "";
        if (jsobj == null) {
            jsobj = new JSONObject();
        }
        if (inid.launchIntervalTime != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 73), inid.launchIntervalTime);
        }
        if (inid.totalDurationTime != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 236), inid.totalDurationTime);
        }
        // initStatus has no zero check, so it appears in every output, even when its value is 0.
        JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 82), inid.initStatus);
        if (!(inid.errorReason == null || obj.equals(inid.errorReason))) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 38), inid.errorReason);
        }
        // A zero initCount, initProcess, initThread, intDynamicSDK or intBuildNumber is omitted.
        // Reading it back through optInt gives 0, so the round trip keeps these values.
        if (inid.initCount != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 37), inid.initCount);
        }
        if (inid.initProcess != 0) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 52), inid.initProcess);
        }
        if (inid.initThread != 0) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 8), inid.initThread);
        }
        if (inid.intDynamicSDK != 0) {
            JsonUtils.putValue(jsobj, StringDecoder.decodeString(new byte[0], 245), inid.intDynamicSDK);
        }
        if (inid.intBuildNumber != 0) {
            JsonUtils.putValue(jsobj, NativeStringDecoder.decodeString(new byte[0], 239), inid.intBuildNumber);
        }
        return jsobj;
    }
}
