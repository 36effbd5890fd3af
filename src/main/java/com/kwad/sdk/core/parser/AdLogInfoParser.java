/*
 * Maps an AdLog.AdLogInfo model to and from a JSONObject, one field at a time. parseJson and
 * toJson cast the generic JsonModel to AdLogInfo and pass it to readFields and writeFields, which
 * hold all the logic. Each JSON key comes from a decoder call made where it is used, not from a
 * constant. Reading overwrites every listed field with the JSON value or the opt default. Writing
 * leaves out fields at zero, false or empty, except count, which is written every time.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLog;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class AdLogInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdLogInfo, so this parser
        // works only with that one type.
        readFields(((AdLog.AdLogInfo) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((AdLog.AdLogInfo) model), json);
    }

    /**
     * Fills the model in place, and a null JSON object leaves it untouched. A missing or mistyped
     * key falls back to optInt's 0, optBoolean's false or optString's empty string.
     */
    private static void readFields(AdLog.AdLogInfo AdLogInfo, JSONObject context) {
        if (context == null) {
            return;
        }
        AdLogInfo.code = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 158));
        AdLogInfo.templateId = context.optString(SecondaryStringDecoder.decode(new byte[]{}, 248));
        // optString returns the text "null" for an explicit JSON null. This check turns that text
        // back into an empty string, so a null in the input reads the same as an absent key.
        if (JSONObject.NULL.toString().equals(AdLogInfo.templateId)) {
            AdLogInfo.templateId = "";
        }
        AdLogInfo.tag = context.optString(PrimaryStringDecoder.decode(new byte[]{}, 98));
        if (JSONObject.NULL.toString().equals(AdLogInfo.tag)) {
            AdLogInfo.tag = "";
        }
        AdLogInfo.extra = context.optString(SecondaryStringDecoder.decode(new byte[]{}, 179));
        if (JSONObject.NULL.toString().equals(AdLogInfo.extra)) {
            AdLogInfo.extra = "";
        }
        AdLogInfo.label = context.optString(PrimaryStringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(AdLogInfo.label)) {
            AdLogInfo.label = "";
        }
        // Unlike the other int fields, count falls back to a default parsed from a decoded string
        // with Integer.valueOf, so a missing key need not give 0. If that string is not a number,
        // this line throws NumberFormatException.
        AdLogInfo.count = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 38), Integer.valueOf(PrimaryStringDecoder.decode(new byte[]{}, 164)).intValue());
        AdLogInfo.index = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 146));
        AdLogInfo.status = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 35));
        AdLogInfo.flags = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 92));
        AdLogInfo.mode = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 81));
        AdLogInfo.enabled = context.optBoolean(PrimaryStringDecoder.decode(new byte[]{}, 168));
        AdLogInfo.message = context.optString(SecondaryStringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(AdLogInfo.message)) {
            AdLogInfo.message = "";
        }
        AdLogInfo.level = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 99));
        AdLogInfo.limit = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 51));
        AdLogInfo.delay = context.optInt(SecondaryStringDecoder.decode(new byte[]{}, 49));

    }

    /**
     * Writes into the caller's object when one is given, so its existing keys stay and matching
     * keys are overwritten. With null it starts a new object, and the object written to is the one
     * returned.
     */
    private static JSONObject writeFields(AdLog.AdLogInfo AdLogInfo, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // A zero value is treated as unset and skipped, so reading this output back gives 0 again
        // from optInt's default.
        if (AdLogInfo.code != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 120), AdLogInfo.code);
        }
        // Null and empty strings are both skipped, which are the same two values readFields
        // produces for absent or null keys.
        if (AdLogInfo.templateId != null && !AdLogInfo.templateId.equals("")) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 125), AdLogInfo.templateId);
        }
        if (AdLogInfo.tag != null && !AdLogInfo.tag.equals("")) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 76), AdLogInfo.tag);
        }
        if (AdLogInfo.extra != null && !AdLogInfo.extra.equals("")) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 35), AdLogInfo.extra);
        }
        if (AdLogInfo.label != null && !AdLogInfo.label.equals("")) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 232), AdLogInfo.label);
        }

        // count is written even when it is 0, so its key appears in every output, unlike the other
        // int fields.
        JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 200), AdLogInfo.count);
        if (AdLogInfo.index != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 84), AdLogInfo.index);
        }
        if (AdLogInfo.status != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 10), AdLogInfo.status);
        }
        if (AdLogInfo.flags != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 4), AdLogInfo.flags);
        }
        if (AdLogInfo.mode != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 55), AdLogInfo.mode);
        }
        // Only true is written. False is left out and reads back as optBoolean's default of false.
        if (AdLogInfo.enabled) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 234), AdLogInfo.enabled);
        }
        if (AdLogInfo.message != null && !AdLogInfo.message.equals("")) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 152), AdLogInfo.message);
        }
        if (AdLogInfo.level != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 62), AdLogInfo.level);
        }
        if (AdLogInfo.limit != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 153), AdLogInfo.limit);
        }
        if (AdLogInfo.delay != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 109), AdLogInfo.delay);
        }

        return context;
    }
}
