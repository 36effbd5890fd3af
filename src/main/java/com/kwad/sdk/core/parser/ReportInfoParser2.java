/*
 * Copies the single value string of a ReportInfo2 model to and from a JSONObject. A missing key or
 * the text "null" reads as the empty string, and a null or empty value is not written.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class ReportInfoParser2 implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.report.ReportInfo2 reportInfo2 = (com.kwad.sdk.core.report.ReportInfo2) jsonModel;
        // A null source leaves the current value as it is.
        if (jsonObject == null) {
            return;
        }
        reportInfo2.value = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(reportInfo2.value)) {
            reportInfo2.value = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.report.ReportInfo2 reportInfo2 = (com.kwad.sdk.core.report.ReportInfo2) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Skipping empty values means an empty string and an absent key look the same in the
        // output.
        if (!(reportInfo2.value == null || reportInfo2.value.equals(""))) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 25), reportInfo2.value);
        }
        return jsonObject;
    }
}
