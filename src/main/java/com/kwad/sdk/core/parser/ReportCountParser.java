/*
 * Maps the count and maxCount ints of ActionReport.ReportCount to and from JSON. parseJson and
 * toJson cast the model and pass it to readFields and writeFields.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ReportCountParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((ActionReport.ReportCount) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((ActionReport.ReportCount) model), json);
    }

    /**
     * A missing or non-numeric key gives 0 through optInt. Null JSON leaves both fields unchanged.
     */
    private static void readFields(ActionReport.ReportCount ReportCount, JSONObject context) {
        if (context == null) {
            return;
        }
        ReportCount.count = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 223));
        ReportCount.maxCount = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 6));

    }

    /**
     * Writes into the given object, or into a new one when it is null, and returns it.
     */
    private static JSONObject writeFields(ActionReport.ReportCount ReportCount, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // Zero is treated as unset. For example, with count 0 and maxCount 5, only the maxCount
        // key is written.
        if (ReportCount.count != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 88), ReportCount.count);
        }
        if (ReportCount.maxCount != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 87), ReportCount.maxCount);
        }

        return context;
    }
}
