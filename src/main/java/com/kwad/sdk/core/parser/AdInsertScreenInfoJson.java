/*
 * Copies the fields of an AdInfo.AdInsertScreenInfo to and from a JSONObject for the JsonParser2
 * interface. parseFields reads each field with the org.json opt getters, so a missing key falls
 * back to a default instead of throwing. toJson writes the fields back through JsonUtils.putValue
 * and leaves most of them out when they hold their zero, false or empty value. All key names are
 * produced at run time by decodeString calls. The two directions share no state, and each call
 * touches only the model and JSON object passed to it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdInsertScreenInfoJson implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if any other JsonModel type is passed; the same holds
        // for toJson below.
        parseInsertScreenInfo((AdInfo.AdInsertScreenInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonInsertScreenInfo((AdInfo.AdInsertScreenInfo) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject leaves every field as it was. Otherwise each field is overwritten, so a
     * missing key resets that field to its opt default rather than keeping the earlier value.
     */
    private static void parseInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo,
            JSONObject jsonObject) {
        if (jsonObject != null) {
            // optBoolean gives false when the key is missing or its value can't be read as a
            // boolean.
            adInsertScreenInfo.cycleAggregateSwitch =
                    jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 53));
            // Unlike the zero-default reads, this one takes its fallback from a decoded string
            // parsed by new Integer, which throws NumberFormatException if that string is not a
            // whole number.
            adInsertScreenInfo.cycleAggregateDailyShowCount = jsonObject.optInt(
                    NativeStringDecoder.decodeString(new byte[0], 219),
                    new Integer(NativeStringDecoder.decodeString(new byte[0], 145)).intValue());
            adInsertScreenInfo.cycleAggregateStyle =
                    jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 30));
            // This read follows the same pattern as the daily show count: its fallback is a
            // decoded numeric string, and its key comes from the other decoder class.
            adInsertScreenInfo.cycleAggregateInterval = jsonObject.optInt(
                    StringDecoder.decodeString(new byte[0], 18),
                    new Integer(NativeStringDecoder.decodeString(new byte[0], 22)).intValue());
            adInsertScreenInfo.autoCloseTime =
                    jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 174));
            adInsertScreenInfo.retainWindowStyle =
                    jsonObject.optInt(StringDecoder.decodeString(new byte[0], 217));
            // optString returns an empty string for a missing key, but the text null for an
            // explicit JSON null value.
            adInsertScreenInfo.retainWindowText =
                    jsonObject.optString(NativeStringDecoder.decodeString(new byte[0], 241));
            // After this check, retainWindowText is never null and never the text null, so
            // toJson's empty check alone decides whether the field is written.
            if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
                adInsertScreenInfo.retainWindowText = "";
            }
            adInsertScreenInfo.retainWindowBasedAdShowCount =
                    jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 61));
            adInsertScreenInfo.retainWindowDailyShowCount =
                    jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 15));
        }
    }

    /**
     * Writes into the given object when one is passed, so the caller's other keys stay unless
     * overwritten, and returns that same object; a null argument gets a fresh JSONObject.
     */
    private static JSONObject toJsonInsertScreenInfo(
            AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written. False, like the zero ints and the empty text below, is left out of
        // the output.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 12),
                    adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written unconditionally, even when zero. This field and the interval are the two whose
        // reads use a decoded fallback instead of zero.
        JsonUtils.putValue(jsonObject,
                StringDecoder.decodeString(new byte[0], 32),
                adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 233),
                    adInsertScreenInfo.cycleAggregateStyle);
        }
        // Also written unconditionally, like the daily show count.
        JsonUtils.putValue(jsonObject,
                NativeStringDecoder.decodeString(new byte[0], 54),
                adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 179),
                    adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 95),
                    adInsertScreenInfo.retainWindowStyle);
        }
        // Null and empty text are both skipped, but text made only of spaces is still written.
        String str = adInsertScreenInfo.retainWindowText;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jsonObject,
                    NativeStringDecoder.decodeString(new byte[0], 84),
                    adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jsonObject,
                    StringDecoder.decodeString(new byte[0], 249),
                    adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jsonObject,
                    NativeStringDecoder.decodeString(new byte[0], 63),
                    adInsertScreenInfo.retainWindowDailyShowCount);
        }
        // The returned object is the argument when one was given, so callers can keep writing onto
        // it.
        return jsonObject;
    }
}
