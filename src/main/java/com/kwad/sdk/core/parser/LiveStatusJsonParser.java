/*
 * Moves a live-stream status model between its fields and a JSONObject. The fields are an int
 * status, watching and like user counts, long durations, and two display strings for the counts.
 * The public methods cast the generic model and call static helpers. parseFields sets every field
 * from the object, mapping missing numbers to 0 and a JSON-null display string to an empty one.
 * buildJson writes only fields that are non-zero or non-empty, so the defaults that parsing
 * produces are exactly the values the builder leaves out.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class LiveStatusJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        // A ClassCastException follows if the model is not this status type.
        parseFields((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo statusInfo, JSONObject jsonObject) {

        // Without JSON, all seven fields keep their earlier values.
        if (jsonObject == null)
            return;

        statusInfo.status = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 36));
        // optLong, like optInt, returns 0 for a missing or non-numeric key, so an absent duration
        // becomes 0.
        statusInfo.totalWatchingDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[0], 200));
        statusInfo.watchingUserCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 39));
        // optString returns an empty string when the key is absent, so after the null check below
        // this field is never null.
        statusInfo.displayWatchingUserCount = jsonObject.optString(NativeStringDecoder.decodeString(new byte[0], 211));

        // A JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(statusInfo.displayWatchingUserCount))
            statusInfo.displayWatchingUserCount = "";

        statusInfo.liveDuration = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[0], 14));
        statusInfo.likeUserCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 94));
        statusInfo.displayLikeUserCount = jsonObject.optString(StringDecoder.decodeString(new byte[0], 231));

        // Same JSON-null handling as for the watching display text above.
        if (JSONObject.NULL.toString().equals(statusInfo.displayLikeUserCount))
            statusInfo.displayLikeUserCount = "";
    }

    private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusInfo statusInfo, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // Numeric fields equal to 0 are omitted; for example, status 0 with liveDuration 5000
        // produces just the duration entry.
        if (statusInfo.status != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 2), statusInfo.status);

        if (statusInfo.totalWatchingDuration != 0L)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 207), statusInfo.totalWatchingDuration);

        if (statusInfo.watchingUserCount != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 159), statusInfo.watchingUserCount);

        // Strings are written only when non-null and non-empty, matching the empty value that
        // parsing yields for absent or null input.
        if (statusInfo.displayWatchingUserCount != null && !statusInfo.displayWatchingUserCount.equals(""))
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 184), statusInfo.displayWatchingUserCount);

        if (statusInfo.liveDuration != 0L)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 8), statusInfo.liveDuration);

        if (statusInfo.likeUserCount != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 75), statusInfo.likeUserCount);

        if (statusInfo.displayLikeUserCount != null && !statusInfo.displayLikeUserCount.equals(""))
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 247), statusInfo.displayLikeUserCount);

        return jsonObject;
    }

}
