/*
 * Copies a ReportConfig (status, result code, retry count, duration, message, count, interval,
 * time, enabled flag) to and from a JSONObject. Unlike the sibling parsers, reading uses no custom
 * fallbacks. Missing numbers become 0, a missing flag becomes false, and a missing or null message
 * becomes "". Writing checks every field against that same default and writes only non-default
 * values. A model read from an empty JSON object therefore writes back as an empty object. Both
 * directions go through static helpers reached by casting the JsonModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class ReportResultJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.adlog.report.ReportConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.report.ReportConfig) jsonModel, jSONObject);
    }

    private static void readFields(com.kwad.sdk.core.adlog.report.ReportConfig reportConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every int field uses optInt without a fallback, so absent or non-numeric entries read as
        // 0.
        reportConfig.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 82));
        reportConfig.resultCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 251));
        reportConfig.retryCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 2));
        reportConfig.duration = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 212));
        // optString renders a JSON null as "null", and the next check turns that into "".
        reportConfig.message = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(reportConfig.message)) {
            reportConfig.message = "";
        }
        reportConfig.count = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 216));
        reportConfig.interval = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 74));
        // time is read with optLong, so it keeps the full 64-bit range, while interval and
        // duration go through optInt.
        reportConfig.time = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 129));
        reportConfig.enabled = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 126));
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.report.ReportConfig reportConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is skipped when 0. For example, a model whose only non-default field
        // is count = 3 produces a single entry.
        if (reportConfig.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 51), reportConfig.status);
        }
        if (reportConfig.resultCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 94), reportConfig.resultCode);
        }
        if (reportConfig.retryCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 247), reportConfig.retryCount);
        }
        if (reportConfig.duration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 72), reportConfig.duration);
        }
        String str = reportConfig.message;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 60), reportConfig.message);
        }
        if (reportConfig.count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 214), reportConfig.count);
        }
        if (reportConfig.interval != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 157), reportConfig.interval);
        }
        // time is compared as a long, so any non-zero value, negative ones included, is written.
        if (reportConfig.time != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 27), reportConfig.time);
        }
        // A false flag is omitted, which matches the false that optBoolean returns for a missing
        // key.
        if (reportConfig.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), reportConfig.enabled);
        }
        return jSONObject;
    }
}
