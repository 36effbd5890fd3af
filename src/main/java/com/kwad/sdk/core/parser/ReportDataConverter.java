/*
 * Converts the blockedKeywords list of a ReportConfig to and from a JSON array under a single key,
 * with parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.report.CommercialReporter.ReportConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportDataConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((ReportConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((ReportConfig) model, json);
    }

    private static void readFromJson(ReportConfig reportConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the key is checked, so a missing or non-array entry leaves
        // an empty list rather than null or the previous contents.
        reportConfig.blockedKeywords = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 24));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so a number or a JSON null in the array makes
                // the cast throw ClassCastException.
                reportConfig.blockedKeywords.add((String) array.opt(i));
            }
        }
    }

    private static JSONObject writeToJson(ReportConfig reportConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is put without a null or empty check, unlike the zero checks the other writers
        // use.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 0), reportConfig.blockedKeywords);
        return json;
    }
}
