/*
 * Converts NativeAdMonitor.NativeReportMsg to and from JSON through an int state and two strings,
 * containerType and containerName. Reading applies opt defaults and maps a JSON-null string to "".
 * Writing leaves out zero, null and empty values, which keeps a write followed by a read
 * consistent.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.nativead.monitor.NativeAdMonitor;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NativeReportMsgParser implements JsonParser2 {
    private static void readFields(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null source returns early and keeps the message's current values.
            return;
        }
        nativeReportMsg.state = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 87));
        nativeReportMsg.containerType = jSONObject.optString(StringDecoder.decode(new byte[0], 78));
        // When optString returns the text form of JSONObject.NULL, the field is normalised to "".
        // A real string with the same text is normalised too.
        if (JSONObject.NULL.toString().equals(nativeReportMsg.containerType)) {
            nativeReportMsg.containerType = "";
        }
        nativeReportMsg.containerName = jSONObject.optString(StringDecoder.decode(new byte[0], 9));
        if (JSONObject.NULL.toString().equals(nativeReportMsg.containerName)) {
            nativeReportMsg.containerName = "";
        }
    }

    private static JSONObject writeFields(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A state of 0 writes no key, and optInt reads the missing key back as 0.
        if (nativeReportMsg.state != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 210), nativeReportMsg.state);
        }
        // Each string is written only when it is non-null and non-empty. For example, a null
        // containerType is skipped and later reads back as "", not null.
        if (nativeReportMsg.containerType != null && !nativeReportMsg.containerType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 245), nativeReportMsg.containerType);
        }
        if (nativeReportMsg.containerName != null && !nativeReportMsg.containerName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 121), nativeReportMsg.containerName);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((NativeAdMonitor.NativeReportMsg)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((NativeAdMonitor.NativeReportMsg)jsonModel, jSONObject);
    }
}
