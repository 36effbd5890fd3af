/*
 * Copies a report response model (status, message, result code, sub code, retry count) to and from
 * a JSONObject. Reading overwrites every field when the JSON is non-null. Writing treats zero
 * status, zero result code and an empty message as unset and skips them, but it always writes the
 * sub code and retry count. toJson returns the object passed in, or a new one when that is null,
 * so callers can add to an existing object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class ReportDataJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.adlog.report.ReportData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.report.ReportData) jsonModel, jSONObject);
    }

    private static void readFields(com.kwad.sdk.core.adlog.report.ReportData reportData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // With no fallback, a missing status or result code reads as 0, which writeFields then
        // omits.
        reportData.status = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 15));
        reportData.message = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 1));
        // A JSON null message, which optString renders as "null", is reset to "".
        if (JSONObject.NULL.toString().equals(reportData.message)) {
            reportData.message = "";
        }
        reportData.resultCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 19));
        // For these two fields, a missing key falls back to a value parsed from a decoded string
        // on each read.
        reportData.subCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 174), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 250)).intValue());
        reportData.retryCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 147), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 69)).intValue());
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.report.ReportData reportData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, a model with status 0, an empty message and result code 0 writes only the
        // sub code and retry count entries.
        if (reportData.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 197), reportData.status);
        }
        String str = reportData.message;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 60), reportData.message);
        }
        if (reportData.resultCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 49), reportData.resultCode);
        }
        // Written unconditionally, even when 0.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 102), reportData.subCode);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 12), reportData.retryCount);
        return jSONObject;
    }
}
