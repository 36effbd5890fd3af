/*
 * Converts ReportInfo to and from JSON; it holds two long identifiers, two ints and a source
 * string. readFields overwrites each field with the JSON value or its opt default. writeFields
 * adds only the non-zero numbers and a non-empty source, into a given or a new object.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((ReportInfo) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((ReportInfo) model), json);
    }

    private static void readFields(ReportInfo ReportInfo, JSONObject context) {
        if (context == null) {
            return;
        }
        // The value is read with optLong, so numbers beyond the int range keep their full value.
        ReportInfo.llsid = context.optLong(SecondaryStringDecoder.decode(new byte[]{}, 255));
        ReportInfo.creativeId = context.optLong(PrimaryStringDecoder.decode(new byte[]{}, 59));
        ReportInfo.score = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 111));
        ReportInfo.rank = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 170));
        ReportInfo.source = context.optString(SecondaryStringDecoder.decode(new byte[]{}, 88));
        // Turns the "null" text that optString gives for a JSON null back into an empty string.
        if (JSONObject.NULL.toString().equals(ReportInfo.source)) {
            ReportInfo.source = "";
        }

    }

    /**
     * Returns the caller's object with the new keys added, or a new object when null was passed.
     */
    private static JSONObject writeFields(ReportInfo ReportInfo, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // Zero ids are left out, so a 0L and an absent key both read back as 0.
        if (ReportInfo.llsid != 0L) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 83), ReportInfo.llsid);
        }
        if (ReportInfo.creativeId != 0L) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 20), ReportInfo.creativeId);
        }
        if (ReportInfo.score != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 115), ReportInfo.score);
        }
        if (ReportInfo.rank != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 199), ReportInfo.rank);
        }
        // When source is empty or null the key is left out. Any other text, including whitespace,
        // is written.
        if (ReportInfo.source != null && !ReportInfo.source.equals("")) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 59), ReportInfo.source);
        }

        return context;
    }
}
